/*
 * One callback class serves four activity callbacks, chosen by the action code given at
 * construction; invoke casts its argument to suit that code and always returns Unit. Action 0
 * records a default code per invoice type and then runs an ActionRunnable on the UI thread. Action
 * 1 enables or disables the pay button for one pending form, depending on whether all of its check
 * boxes are ticked. Action 2 resets the UI. Any other action resets the UI, closes the dialog and
 * picks a receipt mode from the chosen title.
 */
package ixravio;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.dalverix.android.forms.network.dataModule.ResponseDefaultInvoiceInfo;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PaymentSelectAchHandler extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object>, ListInvoker {
    public final QueryPaymentSelectAchActivity activity;
    /**
     * Selects the branch in invoke: 0, 1 or 2, or any other value for the receipt-type choice.
     */
    public final int action;

    public PaymentSelectAchHandler(QueryPaymentSelectAchActivity activity,
                                    int action) {
        super(1);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (action) {
            case 0: {
                List info = (List) obj;
                VerifyUtilsKt.checkParameterNotNull(info, "info");
                Iterator it = info.iterator();
                while (it.hasNext()) {
                    ResponseDefaultInvoiceInfo defaultInvoiceInfo = (ResponseDefaultInvoiceInfo) it.next();
                    // put overwrites, so a later entry with the same invoice type replaces an
                    // earlier code; an empty list stores nothing but still schedules the UI
                    // update.
                    activity.defaultCodes.put(defaultInvoiceInfo.getInvoiceType(), defaultInvoiceInfo.getCode());
                }
                // runOnUiThread runs the runnable at once if the caller is already on the UI
                // thread, and otherwise posts it there.
                activity.runOnUiThread(new ActionRunnable(activity, 5));
                break;
            }
            case 1: {
                String index = (String) obj;
                QueryPaymentSelectAchActivity activity = this.activity;
                // The string argument is a key into the activity's pending-form map; an unknown
                // key leaves the button as it is.
                PaymentForm form = (PaymentForm) ((Map) activity.getPendingLazy()).get(index);
                if (form != null) {
                    Iterable formData = (Iterable) form.checkBoxes;
                    boolean hasUnchecked = false;
                    // Empty collections skip the loop, so a form with no check boxes counts as
                    // fully checked and enables the pay button.
                    if (!(formData instanceof Collection) || !((Collection<?>) formData).isEmpty()) {
                        Iterator it2 = formData.iterator();
                        while (it2.hasNext()) {
                            // The loop stops at the first unticked box, because one unticked box
                            // is enough to disable paying.
                            if (!((CheckBox) it2.next()).isChecked()) {
                                hasUnchecked = true;
                                break;
                            }
                        }
                    }
                    // Disabled state: the button is not clickable, is drawn at half opacity, and
                    // the pay label takes the disabled text color. The binding is read again
                    // before each use, and a null binding goes to throwUninitialized; the throw
                    // null behind that call ends the method even if the call returns.
                    if (hasUnchecked) {
                        com.dalverix.android.forms.databinding.ActivityQueryPaymentSelect2Binding binding = activity.binding;
                        if (binding != null) {
                            ((ImageView) binding.btnPay).setEnabled(false);
                            com.dalverix.android.forms.databinding.ActivityQueryPaymentSelect2Binding binding2 = activity.binding;
                            if (binding2 != null) {
                                ((ImageView) binding2.btnPay).setAlpha(0.5f);
                                com.dalverix.android.forms.databinding.ActivityQueryPaymentSelect2Binding binding3 = activity.binding;
                                if (binding3 != null) {
                                    int color = ContextCompat.getColor(activity, com.dalverix.android.forms.R.color.payment_text_disable);
                                    binding3.textPay.setTextColor(color);
                                } else {
                                    VerifyUtilsKt.throwUninitialized("binding");
                                    throw null;
                                }
                            } else {
                                VerifyUtilsKt.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        // Enabled state reverses all three settings: the button is clickable at
                        // full opacity and the label takes the background color.
                        com.dalverix.android.forms.databinding.ActivityQueryPaymentSelect2Binding binding4 = activity.binding;
                        if (binding4 != null) {
                            ((ImageView) binding4.btnPay).setEnabled(true);
                            com.dalverix.android.forms.databinding.ActivityQueryPaymentSelect2Binding binding5 = activity.binding;
                            if (binding5 != null) {
                                ((ImageView) binding5.btnPay).setAlpha(1.0f);
                                com.dalverix.android.forms.databinding.ActivityQueryPaymentSelect2Binding binding6 = activity.binding;
                                if (binding6 != null) {
                                    int color2 = ContextCompat.getColor(activity, com.dalverix.android.forms.R.color.background);
                                    binding6.textPay.setTextColor(color2);
                                } else {
                                    VerifyUtilsKt.throwUninitialized("binding");
                                    throw null;
                                }
                            } else {
                                VerifyUtilsKt.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                    }
                }
                break;
            }
            case 2: {
                VerifyUtilsKt.checkParameterNotNull((String) obj, "it");
                this.activity.resetUi();
                break;
            }
            default: {
                // The number is a position in the title list; an index outside that list throws
                // IndexOutOfBoundsException.
                int index = ((Number) obj).intValue();
                QueryPaymentSelectAchActivity activity = this.activity;
                // Reset and dismissal happen before the title lookup, so they take place even when
                // no title matches.
                activity.resetUi();
                activity.dismissDialog();
                String title = ((PaymentType2) ((List) activity.getTitleLazy()).get(index)).title;
                // Titles are compared with localized strings, so the match follows the current
                // locale; a title that matches none of the three selects nothing.
                if (VerifyUtilsKt.areEqual(title, activity.getString(com.dalverix.android.forms.R.string.payment_receipt_normal_))) {
                    activity.selectNormalReceipt();
                } else if (VerifyUtilsKt.areEqual(title, activity.getString(com.dalverix.android.forms.R.string.payment_receipt_triple_))) {
                    activity.selectTriple();
                } else if (VerifyUtilsKt.areEqual(title, activity.getString(com.dalverix.android.forms.R.string.payment_receipt_donate))) {
                    activity.selectDonate();
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Handles the checkbox changes of QueryPaymentSelectActivity through one listener class, whose
 * selector is fixed at construction and chooses the behavior. Selectors 0 and 1 publish a payment
 * type into the activity's paymentTypeLiveData. Selector 2, selector 3 and any other value swap
 * the checkbox background between the active and plain check drawables and open a selection on
 * check. Selector 3 and above also hide receipt groups on uncheck, which needs the activity's
 * receiptBinding to be set by then.
 */
package ixravio;

import com.dalverix.android.forms.databinding.LayoutPaymentSelectReceiptBinding;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectActivity;

// Check-change listeners of the payment selection screen, picked by selector
public final class QueryPaymentCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 and 1 publish the payment type, 2 calls showMemberSelection and 3 calls
     * showCarrierCodeSelection. Any other value takes the branch that calls
     * showCarrierCertSelection.
     */
    public final int selector;
    public final QueryPaymentSelectActivity activity;

    public QueryPaymentCheckListener(QueryPaymentSelectActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton checkbox, boolean isChecked) {
        switch(selector) {
            // Runs on both check and uncheck, because isChecked is ignored, and re-posts the
            // current paymentType value. postValue delivers on the main thread later, so observers
            // see it only after this handler returns.
            case 0:{
                QueryPaymentSelectActivity queryPaymentSelectActivity = this.activity;
                VerifyUtilsKt.checkParameterNotNull(queryPaymentSelectActivity, "");
                VerifyUtilsKt.checkParameterNotNull(checkbox, "<anonymous parameter 0>");
                queryPaymentSelectActivity.paymentTypeLiveData.postValue(queryPaymentSelectActivity.paymentType.getValue());
                break;
            }
            case 1:{
                QueryPaymentSelectActivity queryPaymentSelectActivity = this.activity;
                VerifyUtilsKt.checkParameterNotNull(queryPaymentSelectActivity, "");
                VerifyUtilsKt.checkParameterNotNull(checkbox, "<anonymous parameter 0>");
                // Also ignores isChecked and always posts the literal "Account", so unchecking
                // still reports that type.
                queryPaymentSelectActivity.paymentTypeLiveData.postValue("Account");
                break;
            }
            case 2:{
                QueryPaymentSelectActivity queryPaymentSelectActivity = this.activity;
                VerifyUtilsKt.checkParameterNotNull(queryPaymentSelectActivity, "");
                VerifyUtilsKt.checkParameterNotNull(checkbox, "checkbox");
                // On uncheck this selector only restores the plain drawable, unlike selectors 3
                // and above, which also hide groups.
                if (isChecked) {
                    queryPaymentSelectActivity.showMemberSelection();
                    checkbox.setBackground(ContextCompat.getDrawable(queryPaymentSelectActivity, DrawableIds2.check_active));
                } else {
                    checkbox.setBackground(ContextCompat.getDrawable(queryPaymentSelectActivity, DrawableIds2.check));
                }
                break;
            }
            case 3:{
                QueryPaymentSelectActivity queryPaymentSelectActivity = this.activity;
                VerifyUtilsKt.checkParameterNotNull(queryPaymentSelectActivity, "");
                VerifyUtilsKt.checkParameterNotNull(checkbox, "checkbox");
                if (isChecked) {
                    queryPaymentSelectActivity.showCarrierCodeSelection();
                    checkbox.setBackground(ContextCompat.getDrawable(queryPaymentSelectActivity, DrawableIds2.check_active));
                } else {
                    // Hides the payment code detail group and the carrier input group. The field
                    // is read again before the second hide, and a null at either read skips to the
                    // uninitialized-property report.
                    LayoutPaymentSelectReceiptBinding viewBinding = queryPaymentSelectActivity.receiptBinding;
                    if (viewBinding != null) {
                        viewBinding.groupPaymentCodeDetail.setVisibility(View.GONE);
                        LayoutPaymentSelectReceiptBinding viewBinding2 = queryPaymentSelectActivity.receiptBinding;
                        if (viewBinding2 != null) {
                            viewBinding2.groupCarrierInput.setVisibility(View.GONE);
                            checkbox.setBackground(ContextCompat.getDrawable(queryPaymentSelectActivity, DrawableIds2.check));
                            break;
                        }
                    }
                    // throwUninitialized reports the missing receiptBinding, and the throw null
                    // after it keeps this path from ever reaching the break.
                    VerifyUtilsKt.throwUninitialized("receiptBinding");
                    throw null;
                }
                break;
            }
            default:{
                QueryPaymentSelectActivity queryPaymentSelectActivity = this.activity;
                VerifyUtilsKt.checkParameterNotNull(queryPaymentSelectActivity, "");
                VerifyUtilsKt.checkParameterNotNull(checkbox, "checkbox");
                if (isChecked) {
                    queryPaymentSelectActivity.showCarrierCertSelection();
                    checkbox.setBackground(ContextCompat.getDrawable(queryPaymentSelectActivity, DrawableIds2.check_active));
                } else {
                    // Same as selector 3, but hides groupPaymentCertDetail instead of
                    // groupPaymentCodeDetail.
                    LayoutPaymentSelectReceiptBinding viewBinding = queryPaymentSelectActivity.receiptBinding;
                    if (viewBinding != null) {
                        viewBinding.groupPaymentCertDetail.setVisibility(View.GONE);
                        LayoutPaymentSelectReceiptBinding viewBinding2 = queryPaymentSelectActivity.receiptBinding;
                        if (viewBinding2 != null) {
                            viewBinding2.groupCarrierInput.setVisibility(View.GONE);
                            checkbox.setBackground(ContextCompat.getDrawable(queryPaymentSelectActivity, DrawableIds2.check));
                            break;
                        }
                    }
                    VerifyUtilsKt.throwUninitialized("receiptBinding");
                    throw null;
                }
            }
        }
    }
}

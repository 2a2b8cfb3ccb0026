/*
 * Acts as the one-argument callback for several steps of the payment-selection screen, and each
 * branch casts its argument to the type that step supplies, so a kind must be paired with matching
 * data. Two branches chain to others. Kind 1 stores the payment tools and may fetch invoice
 * defaults with a kind 0 callback. Kind 7 fetches a redirect with a kind 6 callback that opens the
 * returned URI and finishes the activity. The other branches open publish screens, toggle the pay
 * button, react to a receipt-type pick, open a JKO payment URL or start the virtual-account finish
 * screen.
 */
package ixravio;

import android.app.Activity;
import com.dalverix.android.forms.databinding.ActivityQueryPaymentSelect2Binding;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.dalverix.android.forms.network.dataModule.ResponseDefaultInvoiceInfo;
import com.dalverix.android.forms.network.dataModule.ResponseJko;
import com.dalverix.android.forms.network.dataModule.ResponsePublishData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentTool;
import com.dalverix.android.forms.network.dataModule.ResponseTwPay;
import com.dalverix.android.forms.network.dataModule.ResponseVirtualAccount;
import com.dalverix.android.forms.ui.activity.PublishActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentVirtualFinishActivity;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * kind picks the branch, and any kind not listed takes the virtual-account branch. Every branch
 * returns kotlin.Unit.INSTANCE.
 */
public final class QueryPaymentSelectCallback extends kotlin.jvm.internal.Lambda<Object> implements ListInvoker {
    /**
     * Fixed at construction; selects the branch that invoke runs.
     */
    public final int kind;
    public final QueryPaymentSelectActivity activity;

    public QueryPaymentSelectCallback(QueryPaymentSelectActivity queryPaymentSelectActivity, int kind) {
        // Passes arity 1 to the Kotlin Lambda base, matching the single argument invoke takes.
        super(1);
        this.kind = kind;
        this.activity = queryPaymentSelectActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Empty-string fallback for the publish title when no subject is available.
        String str = "";
        Object unitSingleton = kotlin.Unit.INSTANCE;
        QueryPaymentSelectActivity queryPaymentSelectActivity = this.activity;
        switch (this.kind) {
            case 0: {
                List infoList = (List) obj;
                VerifyUtilsKt.checkParameterNotNull(infoList, "info");
                Iterator it = infoList.iterator();
                while (it.hasNext()) {
                    ResponseDefaultInvoiceInfo responseDefaultInvoiceInfo = (ResponseDefaultInvoiceInfo) it.next();
                    // Keyed by invoice type, so a repeated type overwrites the earlier code and
                    // the last one wins.
                    queryPaymentSelectActivity.defaultReceiptValues.put(responseDefaultInvoiceInfo.getInvoiceType(), responseDefaultInvoiceInfo.getCode());
                }
                // Posted only after the loop, so the UI-thread work sees every entry already in
                // the map.
                queryPaymentSelectActivity.runOnUiThread(new ActionRunnable(queryPaymentSelectActivity, 6));
                return unitSingleton;
            }
            case 1: {
                List tools = (List) obj;
                VerifyUtilsKt.checkParameterNotNull(tools, "value");
                // Stored before the scan, whether or not any tool qualifies.
                queryPaymentSelectActivity.paymentTools = tools;
                // The loop is skipped for an empty list, so no invoice fetch happens.
                if (!(tools instanceof Collection) || !tools.isEmpty()) {
                    Iterator it = tools.iterator();
                    while (it.hasNext()) {
                        ResponseQueryPaymentTool responseQueryPaymentTool = (ResponseQueryPaymentTool) it.next();
                        // A tool qualifies only when both its invoice flag and its status equal
                        // "Y".
                        if (VerifyUtilsKt.equalsSafe(responseQueryPaymentTool.getInvoiceYN(), "Y") && VerifyUtilsKt.equalsSafe(responseQueryPaymentTool.getStatus(), "Y")) {
                            // One invoice-capable tool is enough to load the invoice defaults.
                            QueryPaymentSelectActivity.fetchInvoiceInfo(queryPaymentSelectActivity, new QueryPaymentSelectCallback(queryPaymentSelectActivity, 0));
                            break;
                        }
                    }
                }
                return unitSingleton;
            }
            case 2: {
                String key = (String) obj;
                // The key selects a group of check boxes; a key with no group leaves the button
                // unchanged.
                PaymentForm checkGroup = (PaymentForm) ((Map) queryPaymentSelectActivity.getNtAmountLazy()).get(key);
                if (checkGroup != null) {
                    // The pay button is enabled only when every box of the group is checked.
                    boolean allChecked = true;
                    // An empty group leaves allChecked true, so the button is enabled.
                    for (Object checkBox : (Iterable) checkGroup.checkBoxes) {
                        if (!((CheckBox) checkBox).isChecked()) {
                            allChecked = false;
                            break;
                        }
                    }
                    if (allChecked) {
                        ActivityQueryPaymentSelect2Binding queryPaymentSelectBinding = queryPaymentSelectActivity.binding;
                        // binding is re-read and null-checked before each use; the throw stops the
                        // branch from going on with a null binding.
                        if (queryPaymentSelectBinding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        ((ImageView) queryPaymentSelectBinding.btnPay).setEnabled(true);
                        ActivityQueryPaymentSelect2Binding queryPaymentSelectBinding2 = queryPaymentSelectActivity.binding;
                        if (queryPaymentSelectBinding2 == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        ((ImageView) queryPaymentSelectBinding2.btnPay).setAlpha(1.0f);
                        ActivityQueryPaymentSelect2Binding queryPaymentSelectBinding3 = queryPaymentSelectActivity.binding;
                        if (queryPaymentSelectBinding3 == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        queryPaymentSelectBinding3.textPay.setTextColor(ContextCompat.getColor(queryPaymentSelectActivity, ColorIds.background));
                    } else {
                        ActivityQueryPaymentSelect2Binding queryPaymentSelectBinding4 = queryPaymentSelectActivity.binding;
                        if (queryPaymentSelectBinding4 == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        ((ImageView) queryPaymentSelectBinding4.btnPay).setEnabled(false);
                        ActivityQueryPaymentSelect2Binding queryPaymentSelectBinding5 = queryPaymentSelectActivity.binding;
                        if (queryPaymentSelectBinding5 == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        ((ImageView) queryPaymentSelectBinding5.btnPay).setAlpha(0.5f);
                        ActivityQueryPaymentSelect2Binding queryPaymentSelectBinding6 = queryPaymentSelectActivity.binding;
                        if (queryPaymentSelectBinding6 == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        queryPaymentSelectBinding6.textPay.setTextColor(ContextCompat.getColor(queryPaymentSelectActivity, ColorIds.payment_text_disable));
                    }
                }
                return unitSingleton;
            }
            case 3: {
                List publishList = (List) obj;
                VerifyUtilsKt.checkParameterNotNull(publishList, "it");
                Intent intent = new Intent(queryPaymentSelectActivity, PublishActivity.class);
                // Uses the first entry's context, or an empty string for an empty list; request
                // code 1026 is shared with the titled publish branch.
                intent.putExtra("publish", !publishList.isEmpty() ? ((ResponsePublishData) publishList.get(0)).getContext() : str);
                intent.putExtra("publishType", "PAY");
                queryPaymentSelectActivity.startActivityForResult(intent, 1026);
                return unitSingleton;
            }
            case 4: {
                List publishList = (List) obj;
                VerifyUtilsKt.checkParameterNotNull(publishList, "it");
                Intent intent = new Intent(queryPaymentSelectActivity, PublishActivity.class);
                // Same launch as the branch above, plus a title taken from the first entry's
                // subject, with an empty string when the list is empty or the subject is null.
                intent.putExtra("publish", publishList.isEmpty() ? "" : ((ResponsePublishData) publishList.get(0)).getContext());
                if (!publishList.isEmpty()) {
                    String subject = ((ResponsePublishData) publishList.get(0)).getSubject();
                    if (subject != null) {
                        str = subject;
                    }
                }
                intent.putExtra("title", str);
                intent.putExtra("publishType", "PAY");
                queryPaymentSelectActivity.startActivityForResult(intent, 1026);
                return unitSingleton;
            }
            case 5: {
                ResponseJko responseJko = (ResponseJko) obj;
                VerifyUtilsKt.checkParameterNotNull(responseJko, "it");
                // The JKO payment URL is opened under request code 1039.
                Uri uri = Uri.parse(responseJko.getPaymentUrl());
                if (uri != null) {
                    Integer requestCode = 1039;
                    int index = QueryPaymentSelectActivity.defaultIndex;
                    queryPaymentSelectActivity.openUri(uri, requestCode);
                    queryPaymentSelectActivity.resetUi();
                    // The result is set before finish so that it is the one returned to the
                    // caller.
                    queryPaymentSelectActivity.setResult(Activity.RESULT_OK);
                    queryPaymentSelectActivity.finish();
                }
                return unitSingleton;
            }
            case 6: {
                String response = (String) obj;
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                // The UI is reset both before parsing and again after the URI is opened.
                queryPaymentSelectActivity.resetUi();
                Uri uri = Uri.parse(response);
                if (uri != null) {
                    // Request code 1040 keeps this redirect apart from the JKO launch.
                    queryPaymentSelectActivity.openUri(uri, 1040);
                    queryPaymentSelectActivity.resetUi();
                    queryPaymentSelectActivity.setResult(Activity.RESULT_OK);
                    queryPaymentSelectActivity.finish();
                }
                return unitSingleton;
            }
            case 7: {
                ResponseTwPay responseTwPay = (ResponseTwPay) obj;
                VerifyUtilsKt.checkParameterNotNull(responseTwPay, "it");
                // The redirect string that comes back is handled by the kind 6 branch.
                QueryPaymentSelectActivity.fetchTaiwanPayRedirect(queryPaymentSelectActivity, responseTwPay, new QueryPaymentSelectCallback(queryPaymentSelectActivity, 6));
                return unitSingleton;
            }
            case 8:
                // Only checks the message for null and resets the UI; nothing else is done with
                // it.
                VerifyUtilsKt.checkParameterNotNull((String) obj, "it");
                queryPaymentSelectActivity.resetUi();
                return unitSingleton;
            case 9: {
                // The argument is a position in the invoice list; an index outside that list makes
                // get throw.
                int intValue = ((Number) obj).intValue();
                queryPaymentSelectActivity.resetUi();
                queryPaymentSelectActivity.dismissDialog();
                String title = ((PaymentType2) ((List) queryPaymentSelectActivity.getInvoiceLazy()).get(intValue)).title;
                // Titles are compared with localized string resources; a title matching none of
                // the three only gets the reset and the dismissal.
                if (VerifyUtilsKt.equalsSafe(title, queryPaymentSelectActivity.getString(StringIds2.payment_receipt_normal_))) {
                    queryPaymentSelectActivity.setupReceiptUi();
                } else if (VerifyUtilsKt.equalsSafe(title, queryPaymentSelectActivity.getString(StringIds2.payment_receipt_triple_))) {
                    queryPaymentSelectActivity.showTripleSelection();
                } else if (VerifyUtilsKt.equalsSafe(title, queryPaymentSelectActivity.getString(StringIds2.payment_receipt_donate))) {
                    queryPaymentSelectActivity.showDonateSelection();
                }
                return unitSingleton;
            }
            default: {
                ResponseVirtualAccount responseVirtualAccount = (ResponseVirtualAccount) obj;
                VerifyUtilsKt.checkParameterNotNull(responseVirtualAccount, "it");
                String dueDate = responseVirtualAccount.getDueDate();
                VerifyUtilsKt.checkParameterNotNull(dueDate, "origin");
                // A due date in the yyyyMMdd pattern is rewritten as yyyy/MM/dd for display.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                // If parsing fails, the exception is swallowed and the raw due date string is
                // passed on unchanged.
                try {
                    Date date = inputFormat.parse(dueDate);
                    if (date != null) {
                        String format = outputFormat.format(date);
                        VerifyUtilsKt.checkNotNullNamed(format, "format(...)");
                        dueDate = format;
                    }
                } catch (Exception unused) {
                }
                Intent intent = new Intent(queryPaymentSelectActivity, QueryPaymentVirtualFinishActivity.class);
                intent.putExtra("paymentVirtualAccount", responseVirtualAccount.getVirtualAccount());
                intent.putExtra("paymentVirtualDueDate", dueDate);
                int index = QueryPaymentSelectActivity.defaultIndex;
                // The base fee is truncated by intValue before it becomes text, so 150.7 is sent
                // as "150".
                intent.putExtra("paymentVirtualAmount", String.valueOf(((Number) queryPaymentSelectActivity.getBaseFee()).intValue()));
                queryPaymentSelectActivity.startActivityAndFinish(intent);
                return unitSingleton;
            }
        }
    }
}

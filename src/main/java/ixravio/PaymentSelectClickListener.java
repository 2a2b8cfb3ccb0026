/*
 * Handles clicks on the payment-selection screen, with the constructor's action number choosing
 * the behaviour. The actions reset and dismiss dialogs, launch the donation list for a result,
 * start the payment call with a callback, cancel the activity, open the payment-tool dialog or the
 * invoice menu, or validate the form before continuing. Validation reads the active payment tool,
 * the receipt type and the bound views, and gathers every problem into one list. It then either
 * runs the continuation or shows all the messages at once. Each branch reads activity state that
 * must already be set, and reports an unset field by name.
 */
package ixravio;

import android.app.Activity;
import com.dalverix.android.forms.databinding.LayoutPaymentSelectReceiptBinding;
import com.dalverix.android.forms.databinding.ActivityQueryPaymentSelect2Binding;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;

import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentTool;
import com.dalverix.android.forms.ui.activity.query.DonateListActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class PaymentSelectClickListener implements View.OnClickListener {
    public final int action;
    public final QueryPaymentSelectActivity activity;

    public PaymentSelectClickListener(QueryPaymentSelectActivity queryPaymentSelectActivity, int action) {
        this.action = action;
        this.activity = queryPaymentSelectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        QueryPaymentSelectActivity activity = this.activity;
        boolean donateValid = false;
        switch (this.action) {
            // Actions 0 and 1 do the same thing: reset the UI first, then dismiss the dialog.
            case 0:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                activity.resetUi();
                activity.dismissDialog();
                return;
            case 1:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                activity.resetUi();
                activity.dismissDialog();
                return;
            case 2:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                Intent intent = new Intent(activity, DonateListActivity.class);
                // The launcher is read from the activity on each click. If it was never assigned,
                // the branch reports donateLauncher as uninitialized instead of launching.
                ActivityResultLauncher launcher = activity.resultLauncher;
                if (launcher != null) {
                    launcher.launch(intent);
                    return;
                } else {
                    VerifyUtilsKt.throwUninitialized("donateLauncher");
                    throw null;
                }
            case 3:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                activity.dismissDialog();
                return;
            case 4:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                activity.dismissDialog();
                // The dialog is dismissed before payJko starts, and payJko receives a callback
                // built with action 5.
                activity.payJko(new QueryPaymentSelectCallback(activity, 5));
                return;
            case 5:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                // Finishing with RESULT_CANCELED gives the launching screen a cancelled result.
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                return;
            case 6:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                // The initializer is built up front but invoked only when validation collects no
                // errors.
                PaymentSelectInitializer paymentSelectInitializer = new PaymentSelectInitializer(activity, 1);
                ArrayList errors = new ArrayList();
                ResponseQueryPaymentTool responseQueryPaymentTool = activity.activePayment;
                if (responseQueryPaymentTool == null) {
                    VerifyUtilsKt.throwUninitialized("activePayment");
                    throw null;
                }
                // Receipt fields are checked only when getInvoiceYN returns Y and the payment code
                // is 04. Every other payment tool only needs the agreement checkbox held in
                // contentBinding.
                if (VerifyUtilsKt.equalsSafe(responseQueryPaymentTool.getInvoiceYN(), "Y")) {
                    ResponseQueryPaymentTool responseQueryPaymentTool2 = activity.activePayment;
                    if (responseQueryPaymentTool2 == null) {
                        VerifyUtilsKt.throwUninitialized("activePayment");
                        throw null;
                    }
                    if (VerifyUtilsKt.equalsSafe(responseQueryPaymentTool2.getPaymentCode(), "04")) {
                        // The receipt type's ordinal picks the field to check: 0 the donation
                        // field, 2 the code field, 3 the certificate field, and 4 the company and
                        // tax ID fields. Ordinal 1 or any ordinal above 4 adds no receipt error.
                        int ordinal = activity.paymentType.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal == 4) {
                                        LayoutPaymentSelectReceiptBinding paymentReceiptBinding = activity.receiptBinding;
                                        if (paymentReceiptBinding == null) {
                                            VerifyUtilsKt.throwUninitialized("receiptBinding");
                                            throw null;
                                        }
                                        String company = paymentReceiptBinding.edPaymentCompany.getText().toString();
                                        LayoutPaymentSelectReceiptBinding paymentReceiptBinding2 = activity.receiptBinding;
                                        if (paymentReceiptBinding2 == null) {
                                            VerifyUtilsKt.throwUninitialized("receiptBinding");
                                            throw null;
                                        }
                                        String taxId = ((EditText) paymentReceiptBinding2.edPaymentTaxid).getText().toString();
                                        // An empty company or tax ID gives the incomplete message.
                                        // The tax ID goes to Validators.isValidTaxId only when
                                        // both fields are filled, so this type adds at most one
                                        // error.
                                        if (company.length() == 0 || taxId.length() == 0) {
                                            String message = activity.getString(StringIds2.payment_receipt_incomplete, activity.getString(StringIds2.payment_receipt_company));
                                            VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                                            errors.add(message);
                                        } else if (!Validators.isValidTaxId(taxId)) {
                                            String message = activity.getString(StringIds2.payment_receipt_fail, activity.getString(StringIds2.payment_receipt_company));
                                            VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                                            errors.add(message);
                                        }
                                    }
                                } else {
                                    LayoutPaymentSelectReceiptBinding paymentReceiptBinding3 = activity.receiptBinding;
                                    if (paymentReceiptBinding3 == null) {
                                        VerifyUtilsKt.throwUninitialized("receiptBinding");
                                        throw null;
                                    }
                                    // The certificate must be exactly 16 characters: two capital
                                    // letters followed by 14 digits. AB12345678901234 passes,
                                    // while ab12345678901234 fails the pattern and AB1234 fails
                                    // the length check.
                                    String cert = paymentReceiptBinding3.edPaymentCert.getText().toString();
                                    if (cert.length() == 0) {
                                        String message = activity.getString(StringIds2.payment_receipt_incomplete, activity.getString(StringIds2.payment_receipt_person_cert));
                                        VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                                        errors.add(message);
                                    } else if (cert.length() != 16 || !Pattern.compile("[A-Z]{2}+[0-9]{14}").matcher(cert).matches()) {
                                        String message = activity.getString(StringIds2.payment_receipt_fail, activity.getString(StringIds2.payment_receipt_person_cert));
                                        VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                                        errors.add(message);
                                    }
                                }
                            } else {
                                LayoutPaymentSelectReceiptBinding paymentReceiptBinding4 = activity.receiptBinding;
                                if (paymentReceiptBinding4 == null) {
                                    VerifyUtilsKt.throwUninitialized("receiptBinding");
                                    throw null;
                                }
                                // The code must be 8 characters. With the length fixed, the
                                // pattern means one slash followed by seven characters drawn from
                                // digits, capitals, plus, minus and dot. So /AB12-C3 passes and
                                // AB12-C34 fails.
                                String code = paymentReceiptBinding4.edPaymentCode.getText().toString();
                                if (code.length() == 0) {
                                    String message = activity.getString(StringIds2.payment_receipt_incomplete, activity.getString(StringIds2.payment_receipt_person_code));
                                    VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                                    errors.add(message);
                                } else if (code.length() != 8 || !Pattern.compile("[/]+[0-9A-Z+\\-.]{7}").matcher(code).matches()) {
                                    String message = activity.getString(StringIds2.payment_receipt_fail, activity.getString(StringIds2.payment_receipt_person_code));
                                    VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                                    errors.add(message);
                                }
                            }
                        } else {
                            LayoutPaymentSelectReceiptBinding paymentReceiptBinding5 = activity.receiptBinding;
                            if (paymentReceiptBinding5 == null) {
                                VerifyUtilsKt.throwUninitialized("receiptBinding");
                                throw null;
                            }
                            String donateCode = ((EditText) paymentReceiptBinding5.edPaymentDonate).getText().toString();
                            // The raw donation text is stored in phoneNumber before it is checked,
                            // so even invalid input is kept on the activity. The digit loop then
                            // reads it back from there.
                            activity.phoneNumber = donateCode;
                            int length = donateCode.length();
                            // Valid lengths are 3 to 7 inclusive. 123 passes, 12 and 12345678 fail
                            // on length, and 12a4 fails in the digit loop.
                            boolean lengthValid = 3 <= length && length < 8;
                            if (lengthValid) {
                                // the donate code must consist of digits only
                                int index = 0;
                                while (true) {
                                    if (index >= activity.phoneNumber.length()) {
                                        // donateValid becomes true only when the loop gets past
                                        // every character; breaking on a non-digit leaves it
                                        // false.
                                        donateValid = lengthValid;
                                        break;
                                    }
                                    if (!Character.isDigit(activity.phoneNumber.charAt(index))) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            if (!donateValid) {
                                String message = activity.getString(StringIds2.payment_receipt_msg_donate);
                                VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                                errors.add(message);
                            }
                        }
                        ActivityQueryPaymentSelect2Binding queryPaymentSelectBinding = activity.binding;
                        if (queryPaymentSelectBinding == null) {
                            VerifyUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        // On this invoice path the agreement is read from the checkbox in binding,
                        // while the other paths use contentBinding.second. Either way the same
                        // fixed prompt is added when the box is unchecked.
                        if (!((CheckBox) queryPaymentSelectBinding.checkJkosAgree).isChecked()) {
                            errors.add("請先確認同意條款");
                        }
                    } else {
                        ComponentHolder componentHolder = activity.contentBinding;
                        if (componentHolder == null) {
                            VerifyUtilsKt.throwUninitialized("accountBinding");
                            throw null;
                        }
                        if (!((CheckBox) componentHolder.second).isChecked()) {
                            errors.add("請先確認同意條款");
                        }
                    }
                } else {
                    ComponentHolder componentHolder2 = activity.contentBinding;
                    if (componentHolder2 == null) {
                        VerifyUtilsKt.throwUninitialized("accountBinding");
                        throw null;
                    }
                    if (!((CheckBox) componentHolder2.second).isChecked()) {
                        errors.add("請先確認同意條款");
                    }
                }
                // An empty error list is the only way to reach the initializer. Otherwise all
                // messages are shown together as one newline-joined string.
                if (errors.isEmpty()) {
                    paymentSelectInitializer.invoke();
                    return;
                } else {
                    activity.showErrorMessage(String.join("\n", errors));
                    return;
                }
            case 7:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                // Actions 7 and 8 both open the payment-tool dialog.
                activity.showPaymentToolDialog();
                return;
            case 8:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                activity.showPaymentToolDialog();
                return;
            default:
                QueryPaymentSelectActivity host = this.activity;
                VerifyUtilsKt.checkParameterNotNull(host, "this$0");
                // Any other action opens a recycler dialog with the message_dialog_view_menu
                // layout in a nearly opaque colour (alpha 245). It lists the invoice items through
                // a menu adapter whose callback uses action 9. The extra listener uses action 1,
                // which resets the UI and dismisses the dialog.
                host.showRecyclerDialog(host, ResourceIdConstants.message_dialog_view_menu, Color.argb(245, 0, 66, 128), new PaymentMenuAdapter(host, (List) host.getInvoiceLazy(), new QueryPaymentSelectCallback(host, 9)), new PaymentSelectClickListener(host, 1));
                return;
        }
    }
}

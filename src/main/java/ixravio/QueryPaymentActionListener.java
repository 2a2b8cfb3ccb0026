/*
 * Turns a button click on the ACH payment selection screen into one of several activity
 * operations, chosen by the integer action fixed when the listener is built. One listener class
 * serves every button. Each instance captures the activity and an action code, and onClick
 * switches on that code to dismiss a dialog, reset the UI, open the donation list for a result,
 * submit the payment, cancel the screen, validate the receipt form or show a menu dialog.
 * Validation gathers every problem into one list so the user sees them together, and it proceeds
 * only when that list is empty.
 */
package ixravio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;

import com.dalverix.android.forms.ui.activity.query.DonateListActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class QueryPaymentActionListener implements View.OnClickListener {

    /**
     * Branch selector read on every click. Codes 0 to 5 have their own cases, and any other value
     * opens the menu dialog.
     */
    public final int action;
    /**
     * Activity that every branch acts on, held for as long as the listener lives.
     */
    public final QueryPaymentSelectAchActivity activity;

    public QueryPaymentActionListener(QueryPaymentSelectAchActivity act, int action) {
        this.action = action;
        this.activity = act;
    }

    @Override
    public final void onClick(final View view) {
        final QueryPaymentSelectAchActivity queryPaymentSelectAchActivity = this.activity;
        switch (this.action) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(queryPaymentSelectAchActivity, "");
                // Only closes the dialog and leaves the form state as it is.
                queryPaymentSelectAchActivity.dismissDialog();
                return;
            case 1:
                VerifyUtilsKt.checkParameterNotNull(queryPaymentSelectAchActivity, "");
                // Resetting before dismissing means the screen is back in its initial state once
                // the dialog goes; the menu dialog in the default branch uses this action for its
                // button.
                queryPaymentSelectAchActivity.resetUi();
                queryPaymentSelectAchActivity.dismissDialog();
                return;
            case 2:
                VerifyUtilsKt.checkParameterNotNull(queryPaymentSelectAchActivity, "");
                Intent intent = new Intent(queryPaymentSelectAchActivity, DonateListActivity.class);
                // The launcher must be registered by the activity before this click. A null field
                // means it never was, and the helper is called with the field name to report that.
                ActivityResultLauncher activityResultLauncher = queryPaymentSelectAchActivity.launcher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(intent);
                    return;
                } else {
                    VerifyUtilsKt.throwUninitialized("donateLauncher");
                    throw null;
                }
            case 3:
                VerifyUtilsKt.checkParameterNotNull(queryPaymentSelectAchActivity, "");
                queryPaymentSelectAchActivity.dismissDialog();
                // The dialog is dismissed first so it is not left on screen while the submission
                // runs; the callback gets the activity and code 2.
                queryPaymentSelectAchActivity.submitAchPayment(new PaymentCallback(queryPaymentSelectAchActivity, 2));
                return;
            case 4:
                VerifyUtilsKt.checkParameterNotNull(queryPaymentSelectAchActivity, "");
                // A cancelled result tells the caller that started this screen for a result that
                // nothing was chosen.
                queryPaymentSelectAchActivity.setResult(Activity.RESULT_CANCELED);
                queryPaymentSelectAchActivity.finish();
                return;
            case 5:
                VerifyUtilsKt.checkParameterNotNull(queryPaymentSelectAchActivity, "");
                // Built up front but invoked only if every check below passes.
                final PaymentSelectAchExtractor paymentSelectAchExtractor = new PaymentSelectAchExtractor(queryPaymentSelectAchActivity, 4);
                // Collects one message per failed check instead of stopping at the first failure.
                ArrayList arrayList = new ArrayList();
                // Checks are picked by the position of paymentMode in its enum. Ordinal 1 and any
                // ordinal above 4 have no case and go straight to the agreement check.
                switch (queryPaymentSelectAchActivity.paymentMode.ordinal()) {
                    case 0:
                        com.dalverix.android.forms.databinding.LayoutPaymentSelectReceiptBinding receiptBinding = queryPaymentSelectAchActivity.receiptBinding;
                        if (receiptBinding == null) {
                            VerifyUtilsKt.throwUninitialized("receiptBinding");
                            throw null;
                        }
                        String donateCode = ((EditText) receiptBinding.edPaymentDonate).getText().toString();
                        // Stored on the activity before validation, so the activity keeps the raw
                        // text whether or not it passes.
                        queryPaymentSelectAchActivity.defaultInput = donateCode;
                        // Only codes of 3 to 7 characters are scanned; any other length goes
                        // straight to the donation error.
                        if (3 <= donateCode.length() && donateCode.length() < 8) {
                            String defaultInput = queryPaymentSelectAchActivity.defaultInput;
                            int length = defaultInput.length();
                            int i = 0;
                            while (true) {
                                // Stops at the first non-digit, so i ends equal to length only
                                // when every character is a digit.
                                if (i < length) {
                                    if (!Character.isDigit(defaultInput.charAt(i))) {
                                        break;
                                    }
                                    i++;
                                } else {
                                    break;
                                }
                            }
                            // Digits only: the donation code is accepted
                            if (i >= length) {
                                // This break leaves the outer switch and skips the error below;
                                // for example 1234 has length 4 and i reaches 4. Inputs such as
                                // 12, 12345678 or 12a4 fall through and add the donation message.
                                break;
                            }
                        }
                        String string = queryPaymentSelectAchActivity.getString(StringIds2.payment_receipt_msg_donate);
                        VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                        arrayList.add(string);
                        break;
                    case 2:
                        com.dalverix.android.forms.databinding.LayoutPaymentSelectReceiptBinding receiptBinding2 = queryPaymentSelectAchActivity.receiptBinding;
                        if (receiptBinding2 == null) {
                            VerifyUtilsKt.throwUninitialized("receiptBinding");
                            throw null;
                        }
                        String carrierCode = receiptBinding2.edPaymentCode.getText().toString();
                        // Empty and malformed input get different messages, and both name the
                        // person code field.
                        if (carrierCode.length() == 0) {
                            String string2 = queryPaymentSelectAchActivity.getString(StringIds2.payment_receipt_incomplete, queryPaymentSelectAchActivity.getString(StringIds2.payment_receipt_person_code));
                            VerifyUtilsKt.checkNotNullNamed(string2, "getString(...)");
                            arrayList.add(string2);
                        } else if (carrierCode.length() != 8 || !Pattern.compile("[/]+[0-9A-Z+\\-.]{7}").matcher(carrierCode).matches()) {
                            String string3 = queryPaymentSelectAchActivity.getString(StringIds2.payment_receipt_fail, queryPaymentSelectAchActivity.getString(StringIds2.payment_receipt_person_code));
                            VerifyUtilsKt.checkNotNullNamed(string3, "getString(...)");
                            arrayList.add(string3);
                        }
                        break;
                    case 3:
                        com.dalverix.android.forms.databinding.LayoutPaymentSelectReceiptBinding receiptBinding3 = queryPaymentSelectAchActivity.receiptBinding;
                        if (receiptBinding3 == null) {
                            VerifyUtilsKt.throwUninitialized("receiptBinding");
                            throw null;
                        }
                        String certCode = receiptBinding3.edPaymentCert.getText().toString();
                        if (certCode.length() == 0) {
                            String string4 = queryPaymentSelectAchActivity.getString(StringIds2.payment_receipt_incomplete, queryPaymentSelectAchActivity.getString(StringIds2.payment_receipt_person_cert));
                            VerifyUtilsKt.checkNotNullNamed(string4, "getString(...)");
                            arrayList.add(string4);
                        } else if (certCode.length() != 16 || !Pattern.compile("[A-Z]{2}+[0-9]{14}").matcher(certCode).matches()) {
                            String string5 = queryPaymentSelectAchActivity.getString(StringIds2.payment_receipt_fail, queryPaymentSelectAchActivity.getString(StringIds2.payment_receipt_person_cert));
                            VerifyUtilsKt.checkNotNullNamed(string5, "getString(...)");
                            arrayList.add(string5);
                        }
                        break;
                    case 4:
                        com.dalverix.android.forms.databinding.LayoutPaymentSelectReceiptBinding receiptBinding4 = queryPaymentSelectAchActivity.receiptBinding;
                        if (receiptBinding4 == null) {
                            VerifyUtilsKt.throwUninitialized("receiptBinding");
                            throw null;
                        }
                        String companyName = receiptBinding4.edPaymentCompany.getText().toString();
                        com.dalverix.android.forms.databinding.LayoutPaymentSelectReceiptBinding receiptBinding5 = queryPaymentSelectAchActivity.receiptBinding;
                        if (receiptBinding5 == null) {
                            VerifyUtilsKt.throwUninitialized("receiptBinding");
                            throw null;
                        }
                        String taxId = ((EditText) receiptBinding5.edPaymentTaxid).getText().toString();
                        // Either field being empty gives the incomplete message. Only when both
                        // are filled is the tax id format checked, and the company name is never
                        // checked beyond being non-empty.
                        if (companyName.length() == 0 || taxId.length() == 0) {
                            String string6 = queryPaymentSelectAchActivity.getString(StringIds2.payment_receipt_incomplete, queryPaymentSelectAchActivity.getString(StringIds2.payment_receipt_company));
                            VerifyUtilsKt.checkNotNullNamed(string6, "getString(...)");
                            arrayList.add(string6);
                        } else if (!Validators.isValidTaxId(taxId)) {
                            String string7 = queryPaymentSelectAchActivity.getString(StringIds2.payment_receipt_fail, queryPaymentSelectAchActivity.getString(StringIds2.payment_receipt_company));
                            VerifyUtilsKt.checkNotNullNamed(string7, "getString(...)");
                            arrayList.add(string7);
                        }
                        break;
                }
                // The agreement check runs for every payment mode after the mode-specific checks,
                // so its message always comes last in the list.
                com.dalverix.android.forms.databinding.ActivityQueryPaymentSelect2Binding queryPaymentSelectBinding = queryPaymentSelectAchActivity.binding;
                if (queryPaymentSelectBinding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                // If the terms checkbox is not ticked, an agreement prompt is added as one more
                // error.
                if (!((CheckBox) queryPaymentSelectBinding.checkJkosAgree).isChecked()) {
                    arrayList.add("請先確認同意條款");
                }
                // Messages are joined with newlines into one error. For example, a bad carrier
                // code plus an unticked box shows two lines.
                if (arrayList.isEmpty()) {
                    paymentSelectAchExtractor.invoke();
                    return;
                } else {
                    queryPaymentSelectAchActivity.showErrorMessage(String.join("\n", arrayList));
                    return;
                }
            default:
                final QueryPaymentSelectAchActivity act = queryPaymentSelectAchActivity;
                VerifyUtilsKt.checkParameterNotNull(act, "");
                // Any action code outside 0 to 5 lands here. Menu entries come from getTitleLazy
                // and item taps go to a PaymentSelectAchHandler with code 3. The background colour
                // has alpha 245 of 255, so it is nearly opaque. The dialog's own button gets a new
                // listener with action 1, so closing it resets the UI as well as dismissing it.
                act.showRecyclerDialog(act, LayoutIds.message_dialog_view_menu, Color.argb(245, 0, 66, 128),
                        new PaymentMenuAdapter(act, (List) act.getTitleLazy(), new PaymentSelectAchHandler(act, 3)),
                        new QueryPaymentActionListener(act, 1));
                return;
        }
    }
}

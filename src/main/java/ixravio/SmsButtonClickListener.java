package ixravio;

import android.view.View;

import com.dalverix.android.forms.ui.activity.SMSActivity;

/**
 * Kinds 0, 1, 3 and any unlisted kind close the dialog and finish with result code 0; kinds 2 and
 * 8 close the dialog and confirm.
 */
public final class SmsButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final SMSActivity activity;

    public SmsButtonClickListener(SMSActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SMSActivity smsActivity = this.activity;
        switch (this.kind) {
            case 0: {
                VerifyUtilsKt.checkParameterNotNull(smsActivity, "this$0");
                smsActivity.dismissDialog();
                smsActivity.setResult(0);
                smsActivity.finish();
                return;
            }
            case 1: {
                VerifyUtilsKt.checkParameterNotNull(smsActivity, "this$0");
                smsActivity.dismissDialog();
                smsActivity.setResult(0);
                smsActivity.finish();
                return;
            }
            case 2: {
                VerifyUtilsKt.checkParameterNotNull(smsActivity, "this$0");
                smsActivity.dismissDialog();
                smsActivity.confirm();
                return;
            }
            case 3: {
                VerifyUtilsKt.checkParameterNotNull(smsActivity, "this$0");
                smsActivity.dismissDialog();
                smsActivity.setResult(0);
                smsActivity.finish();
                return;
            }
            case 4: {
                VerifyUtilsKt.checkParameterNotNull(smsActivity, "this$0");
                // Verifies without closing the dialog, so the dialog stays visible while the code
                // is checked.
                smsActivity.verifyCode();
                return;
            }
            case 5: {
                VerifyUtilsKt.checkParameterNotNull(smsActivity, "this$0");
                // Only a limited number of SMS sends is allowed
                if (smsActivity.sendCount < 3) {
                    smsActivity.sendSms();
                } else {
                    // Once sendCount reaches 3, only the limit message is shown and no SMS is
                    // sent.
                    String string = smsActivity.getString(StringIds2.sms_limit_no);
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                    smsActivity.showMessage(string);
                }
                return;
            }
            case 6: {
                SMSActivity dialogOwner = this.activity;
                VerifyUtilsKt.checkParameterNotNull(dialogOwner, "this$0");
                String message = dialogOwner.dialogMessage;
                // Confirm runs SmsConfirmAction and cancel runs ActivityAction kind 26; the dialog
                // is shown on the UI thread.
                SmsConfirmAction confirmAction = new SmsConfirmAction(dialogOwner, 0);
                ActivityAction cancelAction = new ActivityAction(dialogOwner, 26);
                int layoutId = LayoutIds.message_dialog_view_question_sms;
                // A null dialogMessage throws here, before any dialog is created.
                VerifyUtilsKt.checkParameterNotNull(message, "value");
                dialogOwner.runOnUiThread(new ShowDialogTask(dialogOwner, dialogOwner, layoutId, message, confirmAction, cancelAction, 1));
                return;
            }
            case 7: {
                VerifyUtilsKt.checkParameterNotNull(smsActivity, "this$0");
                // Only closes the dialog; the activity stays open.
                smsActivity.dismissDialog();
                return;
            }
            case 8: {
                VerifyUtilsKt.checkParameterNotNull(smsActivity, "this$0");
                smsActivity.dismissDialog();
                smsActivity.confirm();
                return;
            }
        }
        VerifyUtilsKt.checkParameterNotNull(smsActivity, "this$0");
        smsActivity.dismissDialog();
        smsActivity.setResult(0);
        smsActivity.finish();
    }
}

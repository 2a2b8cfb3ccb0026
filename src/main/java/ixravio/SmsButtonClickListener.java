package ixravio;

import android.app.Activity;
import android.view.View;

import com.dalverix.android.forms.ui.activity.SMSActivity;

/**
 * Kinds 0, 1, 3 and any unlisted kind close the dialog and finish with result code 0; kinds 2 and
 * 8 close the dialog and ask for a new code. Kind 6 asks for a new phone number.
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
                smsActivity.setResult(Activity.RESULT_CANCELED);
                smsActivity.finish();
                return;
            }
            case 1: {
                VerifyUtilsKt.checkParameterNotNull(smsActivity, "this$0");
                smsActivity.dismissDialog();
                smsActivity.setResult(Activity.RESULT_CANCELED);
                smsActivity.finish();
                return;
            }
            case 2: {
                VerifyUtilsKt.checkParameterNotNull(smsActivity, "this$0");
                smsActivity.dismissDialog();
                smsActivity.requestVerifyCode();
                return;
            }
            case 3: {
                VerifyUtilsKt.checkParameterNotNull(smsActivity, "this$0");
                smsActivity.dismissDialog();
                smsActivity.setResult(Activity.RESULT_CANCELED);
                smsActivity.finish();
                return;
            }
            case 4: {
                VerifyUtilsKt.checkParameterNotNull(smsActivity, "this$0");
                // Verifies without closing the dialog, so the dialog stays visible while the code
                // is checked.
                smsActivity.submitVerifyCode();
                return;
            }
            case 5: {
                VerifyUtilsKt.checkParameterNotNull(smsActivity, "this$0");
                // Only a limited number of SMS sends is allowed
                if (smsActivity.counter < 3) {
                    smsActivity.requestVerifyCode();
                } else {
                    // Once counter reaches 3, only the limit message is shown and no SMS is
                    // sent.
                    String string = smsActivity.getString(StringIds2.sms_limit_no);
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                    smsActivity.showErrorMessage(string);
                }
                return;
            }
            case 6: {
                VerifyUtilsKt.checkParameterNotNull(smsActivity, "this$0");
                // The question's input starts with the current number. message_left runs
                // SmsConfirmAction (closes the question); message_right hands the typed number to
                // ActivityCallback2 kind 26, which checks it and starts its verification.
                String message = smsActivity.phone;
                SmsConfirmAction cancelAction = new SmsConfirmAction(smsActivity, 0);
                ActivityCallback2 confirmAction = new ActivityCallback2(smsActivity, 26);
                int layoutId = LayoutIds.message_dialog_view_question_sms;
                VerifyUtilsKt.checkParameterNotNull(message, "value");
                smsActivity.runOnUiThread(new ShowDialogTask(smsActivity, smsActivity, layoutId, message, cancelAction, confirmAction, 1));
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
                smsActivity.requestVerifyCode();
                return;
            }
        }
        VerifyUtilsKt.checkParameterNotNull(smsActivity, "this$0");
        smsActivity.dismissDialog();
        smsActivity.setResult(Activity.RESULT_CANCELED);
        smsActivity.finish();
    }
}

/*
 * Runs one of two timed actions for the SMS verification screen, chosen by the mode fixed at
 * construction. Mode 0 shows a two-button question dialog whose text and button handlers depend on
 * whether the msgFuncCode extra is "1". Any other mode advances a run counter and, on later runs,
 * restarts the countdown and starts the skip timer.
 */
package ixravio;

import android.os.CountDownTimer;

import com.dalverix.android.forms.ui.activity.SMSActivity;
import com.dalverix.android.forms.util.MsgFuncCode;

public final class TimeoutRunnable implements Runnable {
    public final int mode;
    public final SMSActivity activity;

    public TimeoutRunnable(SMSActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SMSActivity activity = this.activity;
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                String stringExtra = activity.getIntent().getStringExtra("msgFuncCode");
                MsgFuncCode registerType = MsgFuncCode.NEW_REGISTER;
                // String.valueOf(1) is "1". That value picks the register timeout text with
                // handlers 8 and 9, and any other value picks the verify-fail text with handlers 0
                // and 1.
                if (VerifyUtilsKt.equalsSafe(stringExtra, String.valueOf(1))) {
                    int message_dialog_view_question = ResourceIdConstants.message_dialog_view_question;
                    String string = activity.getString(StringIds2.sms_timeOut_register_message);
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                    activity.showTwoButtonDialog(activity, message_dialog_view_question, null, string, new SmsButtonClickListener(activity, 8), new SmsButtonClickListener(activity, 9));
                    return;
                } else {
                    int message_dialog_view_question = ResourceIdConstants.message_dialog_view_question;
                    String string = activity.getString(StringIds2.sms_verify_fail_account_message);
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                    activity.showTwoButtonDialog(activity, message_dialog_view_question, null, string, new SmsButtonClickListener(activity, 0), new SmsButtonClickListener(activity, 1));
                    return;
                }
            default:
                SMSActivity activity2 = this.activity;
                VerifyUtilsKt.checkParameterNotNull(activity2, "this$0");
                // With counter at 0 this only increments. At 1 the countdown restarts, and at
                // 2 or more the skip timer also starts.
                if (activity2.counter > 0) {
                    activity2.restartCountdown();
                }
                if (activity2.counter > 1) {
                    CountDownTimer timer = activity2.skipTimer;
                    if (timer != null) {
                        timer.start();
                    } else {
                        // skipTimer must be set before counter passes 1, or this throws.
                        VerifyUtilsKt.throwUninitialized("skipTimer");
                        throw null;
                    }
                }
                // Only non-zero modes reach this increment, so mode 0 runs leave the counter
                // unchanged.
                activity2.counter++;
                return;
        }
    }
}

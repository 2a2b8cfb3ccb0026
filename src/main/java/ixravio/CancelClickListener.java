package ixravio;

import android.view.View;

import com.dalverix.android.forms.ui.activity.SMSActivity;

/**
 * The SMS screen's cancel button: asks whether to leave the account update (isAccountVerify), the
 * registration (isRegister) or the verification. The left button stays on the screen
 * (SmsButtonClickListener 7), the right one leaves it with result code 0 (SmsButtonClickListener 0).
 */
public final class CancelClickListener implements View.OnClickListener {
    public final SMSActivity activity;
    public final boolean isAccountVerify;
    public final boolean isRegister;

    public CancelClickListener(SMSActivity activity, boolean isAccountVerify, boolean isRegister) {
        this.activity = activity;
        this.isAccountVerify = isAccountVerify;
        this.isRegister = isRegister;
    }

    @Override
    public final void onClick(View view) {
        String message = activity.getString(isAccountVerify ? StringIds2.sms_account_update_back
                : isRegister ? StringIds2.sms_register_back : StringIds2.sms_back_message);
        activity.showTwoButtonDialog(activity, ResourceIdConstants.message_dialog_view_question, activity.getString(StringIds2.dialog_title),
                message, new SmsButtonClickListener(activity, 7), new SmsButtonClickListener(activity, 0));
    }
}

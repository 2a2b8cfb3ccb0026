package ixravio;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.login.LoginSetPasswordActivity;

import java.util.Arrays;
import java.util.Locale;

/**
 * The code's countdown on a screen. Variant 2 (default): the set-password screen's tip. The SMS
 * screen's variants wait in CodeCountdownTimer.2.java.
 */
public final class CodeCountdownTimer extends CountDownTimer {
    public final int variant;
    public final BaseActivity activity;

    public CodeCountdownTimer(long millisInFuture, long countDownInterval, BaseActivity activity, int variant) {
        super(millisInFuture, countDownInterval);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        switch (this.variant) {
            default:
                LoginSetPasswordActivity loginSetPasswordActivity = (LoginSetPasswordActivity) this.activity;
                LoginBinding loginBinding = loginSetPasswordActivity.binding;
                if (loginBinding != null) {
                    loginBinding.tipView.setText(LoginSetPasswordActivity.Companion.buildTimeoutTip(loginSetPasswordActivity, "00:00"));
                    LoginBinding loginBinding2 = loginSetPasswordActivity.binding;
                    if (loginBinding2 != null) {
                        loginBinding2.tipView.setContentDescription(loginSetPasswordActivity.getString(StringIds2.sms_tip_timeout2, "0"));
                        LoginBinding loginBinding3 = loginSetPasswordActivity.binding;
                        if (loginBinding3 != null) {
                            loginBinding3.resendButton.setOnClickListener(loginSetPasswordActivity.getResendClickListener());
                            return;
                        }
                    }
                }
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        String format;
        switch (this.variant) {
            default:
                long secondsLeft = millisUntilFinished / 1000;
                format = String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(secondsLeft / 60), Long.valueOf(secondsLeft % 60)}, 2));
                LoginSetPasswordActivity loginSetPasswordActivity = (LoginSetPasswordActivity) this.activity;
                LoginBinding loginBinding = loginSetPasswordActivity.binding;
                if (loginBinding != null) {
                    loginBinding.tipView.setText(LoginSetPasswordActivity.Companion.buildTimeoutTip(loginSetPasswordActivity, format));
                    LoginBinding loginBinding2 = loginSetPasswordActivity.binding;
                    if (loginBinding2 != null) {
                        loginBinding2.tipView.setContentDescription(loginSetPasswordActivity.getString(StringIds2.sms_tip_timeout2, String.valueOf(secondsLeft)));
                        return;
                    }
                }
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
        }
    }
}

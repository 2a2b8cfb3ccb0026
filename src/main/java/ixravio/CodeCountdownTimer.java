/*
 * Countdown timer that, selected by variant, drives the code-expiry display on the SMS and
 * set-password screens and a skip timer on the SMS screen. On each tick the display variants write
 * the remaining time as mm:ss into the screen's tip view and set a spoken description holding the
 * whole seconds left. On finish they show 00:00 and only then attach the resend or change-phone
 * click listeners. The skip variant reports each tick through handleUpdateFailure and, when done,
 * posts a TimeoutRunnable to the UI thread. Each branch casts activity to the screen type it
 * expects and ends in a throw if that screen's binding is null.
 */
package ixravio;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.SMSActivity;
import com.dalverix.android.forms.ui.activity.login.LoginSetPasswordActivity;

import java.util.Arrays;
import java.util.Locale;

/**
 * The code's countdown on a screen. Variant 2 (default): the set-password screen's tip. The SMS
 * screen: variant 0 its validity countdown, variant 1 its skip timer.
 */
public final class CodeCountdownTimer extends CountDownTimer {
    /**
     * 0 means SMS validity, 1 the skip timer, anything else set-password; it must match the
     * activity's type, or the casts in onFinish and onTick fail.
     */
    public final int variant;
    public final BaseActivity activity;

    /**
     * Used for the validity countdowns, whose length and tick interval the caller supplies.
     */
    public CodeCountdownTimer(long millisInFuture, long countDownInterval, BaseActivity activity, int variant) {
        super(millisInFuture, countDownInterval);
        this.variant = variant;
        this.activity = activity;
    }

    // Skip timer: runs 30 seconds, ticking every second
    public CodeCountdownTimer(SMSActivity activity) {
        super(30000L, 1000L);
        this.variant = 1;
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        switch (this.variant) {
            case 0:
                // Final state: shows 00:00 with a zero-second description, then attaches the
                // re-send and change-phone listeners to the two image views, so those taps only
                // act once the countdown has run out.
                SMSActivity sMSActivity = (SMSActivity) this.activity;
                RegistryViewBinding registryViewBinding = sMSActivity.binding;
                // The binding is read again before each use, and a null at any step falls through
                // to the throw below.
                if (registryViewBinding != null) {
                    ((TextView) registryViewBinding.seventhView).setText(SMSActivity.buildTimeoutTip(sMSActivity, "00:00"));
                    RegistryViewBinding registryViewBinding2 = sMSActivity.binding;
                    if (registryViewBinding2 != null) {
                        ((TextView) registryViewBinding2.seventhView).setContentDescription(sMSActivity.getString(StringIds2.sms_tip_timeout1, "0"));
                        RegistryViewBinding registryViewBinding3 = sMSActivity.binding;
                        if (registryViewBinding3 != null) {
                            ((ImageView) registryViewBinding3.secondView).setOnClickListener(sMSActivity.reCodeClickListener);
                            RegistryViewBinding registryViewBinding4 = sMSActivity.binding;
                            if (registryViewBinding4 != null) {
                                ((ImageView) registryViewBinding4.firstView).setOnClickListener(sMSActivity.changePhoneClickListener);
                                return;
                            }
                        }
                    }
                }
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            case 1:
                SMSActivity sMSActivity2 = (SMSActivity) this.activity;
                // The timeout work goes to a TimeoutRunnable with variant 0, run through
                // runOnUiThread rather than called directly.
                sMSActivity2.runOnUiThread(new TimeoutRunnable(sMSActivity2, 0));
                return;

            default:
                LoginSetPasswordActivity loginSetPasswordActivity = (LoginSetPasswordActivity) this.activity;
                LoginBinding loginBinding = loginSetPasswordActivity.binding;
                if (loginBinding != null) {
                    // Ends the same way as the SMS case, but the only listener attached is the one
                    // returned by getResendClickListener.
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
            case 0:
                // Example: 125400 ms left gives 125 s, shown as "02:05"; the integer division
                // drops any part-second, so 999 ms shows "00:00".
                long seconds = millisUntilFinished / 1000;
                // Formatting uses the device's default locale, so the digits follow that locale.
                String smsFormat = String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds / 60), Long.valueOf(seconds % 60)}, 2));
                SMSActivity sMSActivity = (SMSActivity) this.activity;
                RegistryViewBinding registryViewBinding = sMSActivity.binding;
                if (registryViewBinding != null) {
                    ((TextView) registryViewBinding.seventhView).setText(SMSActivity.buildTimeoutTip(sMSActivity, smsFormat));
                    RegistryViewBinding registryViewBinding2 = sMSActivity.binding;
                    if (registryViewBinding2 != null) {
                        ((TextView) registryViewBinding2.seventhView).setContentDescription(sMSActivity.getString(StringIds2.sms_tip_timeout1, String.valueOf(seconds)));
                        return;
                    }
                }
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            case 1:
                ((SMSActivity) this.activity).handleUpdateFailure("SkipTimer: " + millisUntilFinished);
                return;
            default:
                // Same mm:ss conversion as variant 0, applied to the set-password tip.
                long secondsLeft = millisUntilFinished / 1000;
                format = String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(secondsLeft / 60), Long.valueOf(secondsLeft % 60)}, 2));
                LoginSetPasswordActivity loginSetPasswordActivity = (LoginSetPasswordActivity) this.activity;
                LoginBinding loginBinding = loginSetPasswordActivity.binding;
                if (loginBinding != null) {
                    loginBinding.tipView.setText(LoginSetPasswordActivity.Companion.buildTimeoutTip(loginSetPasswordActivity, format));
                    LoginBinding loginBinding2 = loginSetPasswordActivity.binding;
                    if (loginBinding2 != null) {
                        // As on the SMS screen, the spoken description carries whole seconds
                        // rather than mm:ss.
                        loginBinding2.tipView.setContentDescription(loginSetPasswordActivity.getString(StringIds2.sms_tip_timeout2, String.valueOf(secondsLeft)));
                        return;
                    }
                }
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
        }
    }
}

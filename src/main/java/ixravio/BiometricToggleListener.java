/*
 * Toggles one of three biometric settings when its view is clicked, with the kind fixed at
 * construction choosing which: 0 the auth flag, 1 the pay flag, any other value the login flag.
 * Each branch reads the view model's current Boolean, inverts it, fetches the stored login token
 * and account, and hands all three to the matching view model change handler, which receives the
 * requested new state rather than the old one.
 */
package ixravio;

import android.view.View;

import com.dalverix.android.forms.ui.activity.setting.SettingBiometricActivity;

public final class BiometricToggleListener implements View.OnClickListener {
    public final int kind;
    public final SettingBiometricActivity activity;

    public BiometricToggleListener(SettingBiometricActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingBiometricActivity settingActivity = this.activity;
        boolean enabled;
        String loginToken;
        String account;
        // Any kind other than 0 or 1 falls to the login branch, so an unexpected value still
        // toggles login.
        switch(this.kind) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(settingActivity, "this$0");
                Object authValue = settingActivity.getViewModel().getBioAuth().getValue();
                VerifyUtilsKt.checkNotNull(authValue);
                // XOR with true negates the flag, so a current true sends false. A null value
                // stops at the check above with an exception before any handler runs.
                enabled = ((Boolean)authValue).booleanValue() ^ true;
                loginToken = settingActivity.getSecureValue("loginToken", "");
                account = settingActivity.getSecureValue("account", "");
                settingActivity.getViewModel().onAuthChanged(loginToken, account, enabled);
                break;
            case 1:
                VerifyUtilsKt.checkParameterNotNull(settingActivity, "this$0");
                Object payValue = settingActivity.getViewModel().getBioPay().getValue();
                VerifyUtilsKt.checkNotNull(payValue);
                enabled = ((Boolean)payValue).booleanValue() ^ true;
                loginToken = settingActivity.getSecureValue("loginToken", "");
                account = settingActivity.getSecureValue("account", "");
                settingActivity.getViewModel().onPayChanged(loginToken, account, enabled);
                break;
            default:
                VerifyUtilsKt.checkParameterNotNull(settingActivity, "this$0");
                Object loginValue = settingActivity.getViewModel().getBioLogin().getValue();
                VerifyUtilsKt.checkNotNull(loginValue);
                enabled = ((Boolean)loginValue).booleanValue() ^ true;
                loginToken = settingActivity.getSecureValue("loginToken", "");
                account = settingActivity.getSecureValue("account", "");
                settingActivity.getViewModel().onLoginChanged(loginToken, account, enabled);
        }
    }
}

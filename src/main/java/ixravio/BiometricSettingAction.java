package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.ui.activity.setting.SettingBiometricActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricUnbindActivity;

import java.util.Map;

/**
 * Zero-argument action for the biometric settings screen. Variant 0 asks for phone-state
 * permission, 1 closes the screen, and any other value toggles biometric binding.
 */
public final class BiometricSettingAction extends LambdaBase implements Function0 {
    public final int variant;
    public final SettingBiometricActivity activity;

    public BiometricSettingAction(SettingBiometricActivity settingBiometricActivity, int i) {
        super(0);
        this.variant = i;
        this.activity = settingBiometricActivity;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        SettingBiometricActivity settingBiometricActivity = this.activity;
        switch (this.variant) {
            case 0:
                int i = SettingBiometricActivity.DEFAULT_ID;
                settingBiometricActivity.getClass();
                settingBiometricActivity.requestPermissions("android.permission.READ_PHONE_STATE", 1001, new AccountWatcher(settingBiometricActivity, 22));
                break;
            case 1:
                settingBiometricActivity.finish();
                break;
            default:
                BiometricBinding biometricBinding = settingBiometricActivity.binding;
                // The binding must be set before this runs; otherwise an uninitialized-property
                // error is thrown.
                if (biometricBinding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                // Only an explicit TRUE counts as enabled. Null or FALSE starts the check process
                // instead.
                if (VerifyUtilsKt.equalsSafe(biometricBinding.biometricEnabled, Boolean.TRUE)) {
                    settingBiometricActivity.startActivity(new Intent(settingBiometricActivity, (Class<?>) SettingBiometricUnbindActivity.class));
                    break;
                } else {
                    // Missing secure values become empty strings, so the check still starts
                    // without a stored token or account.
                    String loginToken = settingBiometricActivity.getSecureValue("loginToken", "");
                    String account = settingBiometricActivity.getSecureValue("account", "");
                    Map map = MapUtils.mapOf(new ValuePair("userId", account), new ValuePair("deviceType", "A"));
                    settingBiometricActivity.getViewModel().startCheckProcess(loginToken, map);
                    break;
                }
        }
        return unit;
    }
}

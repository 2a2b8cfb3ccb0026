/*
 * Runs one of three actions on the biometric settings screen, picked by the variant fixed at
 * construction, and always returns Unit. The toggle branch reads the screen's binding state. When
 * biometrics are enabled it opens the unbind screen. Otherwise it reads the stored login token and
 * account and starts the view model's check with them.
 */
package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.ui.activity.setting.SettingBiometricActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricUnbindActivity;
import com.dalverix.android.forms.util.EzwayConstant;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action for the biometric settings screen. Variant 0 asks for phone-state
 * permission (then AccountWatcher kind 22 sends the telecom check), 1 closes the screen, and any
 * other value toggles biometric binding.
 */
public final class BiometricSettingAction extends Lambda<Object> implements ValueSupplier {
    public final int variant;
    public final SettingBiometricActivity activity;

    public BiometricSettingAction(SettingBiometricActivity settingBiometricActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = settingBiometricActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SettingBiometricActivity settingBiometricActivity = this.activity;
        switch (this.variant) {
            case 0:
                // getClass() has no other effect than throwing NullPointerException when the
                // activity is null.
                settingBiometricActivity.getClass();
                settingBiometricActivity.requestPermissions("android.permission.READ_PHONE_STATE", EzwayConstant.REQUEST_PHONE_STATE, new AccountWatcher(settingBiometricActivity, 22));
                break;
            case 1:
                settingBiometricActivity.finish();
                break;
            default:
                BiometricBinding biometricBinding = settingBiometricActivity.binding;
                if (biometricBinding == null) {
                    // A binding that is not yet set ends in an exception here, so nothing is
                    // toggled.
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                // Only a flag equal to TRUE opens the unbind screen; otherwise the check process
                // starts.
                if (VerifyUtilsKt.equalsSafe(biometricBinding.biometricEnabled, Boolean.TRUE)) {
                    settingBiometricActivity.startActivity(new Intent(settingBiometricActivity, SettingBiometricUnbindActivity.class));
                    break;
                } else {
                    // Token and account are read from secure storage on every toggle, so values
                    // stored since the last tap are used.
                    String loginToken = settingBiometricActivity.getSecureValue("loginToken", "");
                    String account = settingBiometricActivity.getSecureValue("account", "");
                    // The stored account is sent as userId, and deviceType is always A.
                    Map map = MapsKt.mapOf(new Pair("userId", account), new Pair("deviceType", "A"));
                    settingBiometricActivity.getViewModel().startCheckProcess(loginToken, map);
                    break;
                }
        }
        return unit;
    }
}

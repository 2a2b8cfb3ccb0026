package ixravio;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalverix.android.forms.ui.activity.setting.SettingBiometricActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricStartActivity;

/**
 * The biometric settings screen's activity results; a screen closed without RESULT_OK changes
 * nothing. Kind 0 (payResultLauncher): the pay terms were agreed, biometric pay goes on. Kind 1
 * (loginResultLauncher): the biometric terms were agreed, the registration screen opens. Kind 2
 * (registerResultLauncher): the SMS check passed, the terms are asked for.
 */
public final class ActivityResultLambda implements ActivityResultCallback<ActivityResult> {
    public final SettingBiometricActivity activity;
    public final int kind;

    public ActivityResultLambda(SettingBiometricActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        switch (kind) {
            case 0:
                activity.getViewModel().onPayChanged(activity.getSecureValue("loginToken", ""),
                        activity.getSecureValue("account", ""), true);
                return;
            case 1:
                activity.startActivity(new Intent(activity, SettingBiometricStartActivity.class));
                return;
            default:
                activity.requestBiometricPermission();
        }
    }
}

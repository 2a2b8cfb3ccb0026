/*
 * Collects biometric check statuses from a flow and routes each one to the settings activity
 * through an instanceof chain, where the first matching type wins. Every branch only starts work
 * on the activity (a permission request, a verification call or a new screen), and emit returns
 * Unit at once without suspending, so the continuation is never used. A status of any other type
 * is silently ignored.
 */
package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.ui.activity.setting.SettingBiometricActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricCompleteActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricSMSActivity;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.BiometricCheckStatus;

/**
 * The biometric settings' check answers: Success asks for the terms, TWIDVerify starts the telecom
 * mobile-ID check (its answer goes to ShapeOwner's biometric settings role), SMSVerify opens the SMS
 * check, Fail the complete screen with its memo.
 */
public final class BiometricStatusCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final SettingBiometricActivity activity;

    public BiometricStatusCollector(SettingBiometricActivity settingBiometricActivity) {
        this.activity = settingBiometricActivity;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Values must be BiometricCheckStatus instances; anything else throws ClassCastException
        // here.
        BiometricCheckStatus biometricCheckStatus = (BiometricCheckStatus) value;
        SettingBiometricActivity settingBiometricActivity = this.activity;
        if (biometricCheckStatus instanceof BiometricCheckStatus.Success) {
            settingBiometricActivity.requestBiometricPermission();
        } else if (biometricCheckStatus instanceof BiometricCheckStatus.TWIDVerify) {
            ShapeOwner callback = new ShapeOwner(settingBiometricActivity, 1);
            settingBiometricActivity.checkTwidAndStartVerify("", VerifyType.TWID, callback);
        } else if (biometricCheckStatus instanceof BiometricCheckStatus.SMSVerify) {
            String transId = ((BiometricCheckStatus.SMSVerify) biometricCheckStatus).getTransId();
            Intent intent = new Intent(settingBiometricActivity, SettingBiometricSMSActivity.class);
            intent.putExtra("transactionId", transId);
            // Goes through the activity's result launcher rather than startActivity, so the SMS
            // screen's outcome can come back to the activity.
            settingBiometricActivity.registerResultLauncher.launch(intent);
        } else if (biometricCheckStatus instanceof BiometricCheckStatus.Fail) {
            // The memo is resolved to text against the activity first, because the complete screen
            // receives it as a plain string extra.
            String string = ((BiometricCheckStatus.Fail) biometricCheckStatus).getMemo().asString(settingBiometricActivity);
            Intent intent2 = new Intent(settingBiometricActivity, SettingBiometricCompleteActivity.class);
            // False under the result key marks this launch as the unsuccessful outcome, with the
            // message beside it.
            intent2.putExtra("com.dalverix.android.forms.result", false);
            intent2.putExtra("com.dalverix.android.forms.msg", string);
            settingBiometricActivity.startActivity(intent2);
        }
        return kotlin.Unit.INSTANCE;
    }
}

package ixravio;

import androidx.biometric.BiometricManager;

import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The biometric verify screen's actions and values; kind picks one. 0: the confirm button checks the
 * typed secret (ezway/v2/user/validate); 1: the biometric button starts the biometric login again;
 * 4: the transaction that the verification finishes (the intent's "com.dalverix.android.forms.transactionId",
 * none at the start-up); 5: the screen's BiometricStatus, from whether this device can verify by
 * biometrics.
 */
public final class AlertTask extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {
    public final BiometricVerifyActivity activity;
    public final int kind;

    public AlertTask(BiometricVerifyActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                String secret = this.activity.binding.pinInput.getText().toString().trim();
                if (secret.isEmpty()) {
                    this.activity.showErrorMessage(this.activity.getString(StringIds2.secret_empty));
                    return kotlin.Unit.INSTANCE;
                }
                Map<String, String> params = new LinkedHashMap<>();
                params.put("userId", this.activity.getSecureValue("account", ""));
                params.put("pwd", secret);
                this.activity.getLoginViewModel().startSeValidateProcess(this.activity.getSecureValue("loginToken", ""), params);
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                if (this.activity.isBioStateEnabled()) {
                    this.activity.startLogin();
                } else {
                    this.activity.showErrorMessage(this.activity.getString(StringIds2.setting_biometric_login_tip));
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                return this.activity.getIntent().getStringExtra("com.dalverix.android.forms.transactionId");
            default:
                return BiometricManager.from(this.activity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                        == BiometricManager.BIOMETRIC_SUCCESS ? BiometricStatus.NORMAL : BiometricStatus.LIMIT_RETRY;
        }
    }
}

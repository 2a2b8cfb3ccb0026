package ixravio;

import com.dalverix.android.forms.ui.activity.setting.SettingBiometricStartActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The biometric registration screen's buttons; kind 0 goes back, kind 1 tries the registration
 * again, up to the screen's maxRetries tries, after which the complete screen tells of the failure.
 */
public final class BiometricStartLambda extends Lambda<Object> implements ValueSupplier {
    public final SettingBiometricStartActivity activity;
    public final int kind;

    public BiometricStartLambda(SettingBiometricStartActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            activity.finish();
        } else if (activity.retryCounter.incrementAndGet() < activity.maxRetries) {
            activity.startRegistration();
        } else {
            activity.openCompleteScreen(false);
        }
        return Unit.INSTANCE;
    }
}

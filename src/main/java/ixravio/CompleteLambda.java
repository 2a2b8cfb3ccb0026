package ixravio;

import com.dalverix.android.forms.ui.activity.setting.SettingBiometricCompleteActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The biometric registration's complete screen: kind 0 its complete button (the screen closes),
 * 1 whether the binding succeeded, 2 the message it was opened with (both from its intent).
 */
public final class CompleteLambda extends Lambda<Object> implements ValueSupplier {
    public final SettingBiometricCompleteActivity activity;
    public final int kind;

    public CompleteLambda(SettingBiometricCompleteActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                activity.finish();
                return Unit.INSTANCE;
            case 1:
                return activity.getIntent().getBooleanExtra("com.dalverix.android.forms.result", false);
            default:
                return activity.getIntent().getStringExtra("com.dalverix.android.forms.msg");
        }
    }
}

package ixravio;

import android.app.Activity;

import com.dalverix.android.forms.ui.activity.setting.SettingBiometricTermsActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The biometric terms screen's buttons: 0 back and 1 close leave it, 2 confirm closes it with
 * RESULT_OK (the terms are agreed).
 */
public final class SettingBiometricTermsClickListener extends Lambda<Object> implements ValueSupplier {
    public final SettingBiometricTermsActivity activity;
    public final int kind;

    public SettingBiometricTermsClickListener(SettingBiometricTermsActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            activity.setResult(Activity.RESULT_OK);
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}

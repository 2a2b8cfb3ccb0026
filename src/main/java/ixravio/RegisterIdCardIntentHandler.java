package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;

public final class RegisterIdCardIntentHandler extends LambdaBase implements BooleanCallback {
    public final int kind;
    public final RegisterIdCardActivity activity;

    public RegisterIdCardIntentHandler(RegisterIdCardActivity registerIdCardActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = registerIdCardActivity;
    }

    @Override
    public final Object invoke(Object o) {
        // Both branches start the intent with the activity's animation, so kind does not change
        // the behavior. The result is always the unit instance.
        switch (kind) {
            case 0:
                {
                    Intent intent2 = (Intent) o;
                    Intrinsics.i(intent2, "it");
                    this.activity.startActivityWithAnim(intent2);
                    return UnitSingleton.instance;
                }
            default:
                {
                    Intent intent2 = (Intent) o;
                    Intrinsics.i(intent2, "it");
                    this.activity.startActivityWithAnim(intent2);
                    return UnitSingleton.instance;
                }
        }
    }
}

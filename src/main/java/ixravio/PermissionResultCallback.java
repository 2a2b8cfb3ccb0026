package ixravio;

import com.dalverix.android.forms.ui.activity.register.RegisterVerifyActivity;

/**
 * The answer to a permission that BaseActivity.requestPermissions asked for. Kind 20: READ_PHONE_STATE
 * of the register verify screen; once granted, the telecom verification is sent. Kind 19: the ID
 * card screen's camera.
 */
public final class PermissionResultCallback implements BooleanListener {
    public final Object target;
    public final int kind;

    public PermissionResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(boolean granted) {
        if (granted && kind == 20) {
            RegisterVerifyActivity.sendVerifyRequest((RegisterVerifyActivity) target);
        }
        // Kind 19: the ID card screen's camera; once granted, the side's capture (target) starts.
        if (granted && kind == 19) {
            ((kotlin.jvm.functions.Function0<?>) target).invoke();
        }
    }
}

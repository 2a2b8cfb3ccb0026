package ixravio;

import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The verify type the server names for a confirmation (BaseActivity.requestVerifyType): the confirm
 * screen (kind 0) starts that verification, with the device check's answer.
 */
public final class ConfirmCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final CustomsConfirmActivity activity;
    public final boolean knownDevice;
    public final int kind;

    public ConfirmCallback(CustomsConfirmActivity activity, boolean knownDevice, int kind) {
        super(1);
        this.activity = activity;
        this.knownDevice = knownDevice;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object verifyType) {
        activity.startVerification((String) verifyType, knownDevice);
        return Unit.INSTANCE;
    }
}

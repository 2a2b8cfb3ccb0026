/*
 * A zero-argument lambda that holds an activity and four values and passes them to
 * recognizeFromFile when invoked, returning Unit.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class IdCardRegisterAction extends Lambda<Object> implements ValueSupplier {
    public final RegisterIdCardActivity activity;
    public final String name;
    public final String type;
    public final int code;
    public final String value;

    public IdCardRegisterAction(RegisterIdCardActivity activity, String name, String type, int code, String value) {
        super(0);
        this.activity = activity;
        this.name = name;
        this.type = type;
        this.code = code;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The call's argument order (code, name, type, value) differs from the constructor's
        // order.
        this.activity.recognizeFromFile(this.code, this.name, this.type, this.value);
        return Unit.INSTANCE;
    }
}

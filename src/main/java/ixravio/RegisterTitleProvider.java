/*
 * Zero-argument lambda bound to a RegisterSelfieActivity whose result depends on kind. Kind 0
 * returns a Boolean that is true only when the launching intent's msgFuncCode extra equals "2",
 * and any other kind returns the title string chosen by registerValue.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.register.RegisterSelfieActivity;
import com.dalverix.android.forms.util.MsgFuncCode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterTitleProvider extends Lambda<Object>
    implements ValueSupplier {
    public final int kind;
    public final RegisterSelfieActivity activity;

    public RegisterTitleProvider(RegisterSelfieActivity activity, int kind
    ) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            RegisterSelfieActivity activity = this.activity;
            String stringExtra = activity.getIntent().getStringExtra("msgFuncCode");
            MsgFuncCode registerType = MsgFuncCode.NEW_REGISTER;
            // areEqual accepts null, so a missing extra gives false. "2" gives true, while "02" or
            // " 2" gives false because the whole string must match.
            return Intrinsics.areEqual(stringExtra, String.valueOf(2))
            ;

            default:
            RegisterSelfieActivity activity1 = this.activity;
            // registerValue must hold a Boolean, or the cast throws. When it is true, the title
            // becomes the SMS-verification string.
            if (((Boolean) activity1.registerValue.getValue()).booleanValue()) {
                return activity1.getString(StringIds2.verify_SMS)
                ;
            } else {
                return activity1.getString(StringIds2.register)
                ;
            }
        }
    }
}

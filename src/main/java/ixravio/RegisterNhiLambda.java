/*
 * Zero-argument lambda for RegisterNhiCardActivity whose result depends on mode. Mode 0 returns
 * whether the intent's msgFuncCode extra equals "2", using equalsSafe. Any other mode returns the
 * verify_SMS string when tipsText$delegate holds true, and the register string otherwise.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.register.RegisterNhiCardActivity;
import com.dalverix.android.forms.util.MsgFuncCode;

import kotlin.jvm.internal.Lambda;

public final class RegisterNhiLambda extends Lambda<Object> implements ValueSupplier {
    public final int mode;
    public final RegisterNhiCardActivity activity;

    public RegisterNhiLambda(RegisterNhiCardActivity registerNhiCardActivity, int mode) {
        // super(0) gives the lambda an arity of zero, matching invoke().
        super(0);
        this.mode = mode;
        this.activity = registerNhiCardActivity;
    }

    @Override
    public final Object invoke() {
        Object string;
        RegisterNhiCardActivity registerNhiCardActivity = this.activity;
        switch (mode) {
            case 0: {
                String stringExtra = registerNhiCardActivity.getIntent().getStringExtra("msgFuncCode");
                MsgFuncCode funcCodeType = MsgFuncCode.NEW_REGISTER;
                // The extra is compared with String.valueOf(2), that is "2". A missing extra
                // reaches equalsSafe as null.
                return VerifyUtilsKt.equalsSafe(stringExtra, String.valueOf(2));
            }
            default:
                if (((Boolean) registerNhiCardActivity.tipsText$delegate.getValue()).booleanValue()) {
                    string = registerNhiCardActivity.getString(StringIds2.verify_SMS);
                } else {
                    string = registerNhiCardActivity.getString(StringIds2.register);
                }
                return string;
        }
    }
}

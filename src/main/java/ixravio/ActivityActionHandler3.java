package ixravio;

import com.dalverix.android.forms.network.dataModule.ResponseData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument action; kind picks what it does with owner. Kind 4: a refused answer of the
 * telecom mobile-ID portal request reaches the verification's ResultCallback4 (status "T": the
 * client token is renewed through onDismissed; otherwise the server's message, as a failure).
 */
public final class ActivityActionHandler3 implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;

    public ActivityActionHandler3(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 4: {
                ResponseData result = (ResponseData) value;
                ResultCallback4 callback = (ResultCallback4) this.owner;
                if ("T".equals(result.getStatus())) {
                    callback.onDismissed();
                } else {
                    callback.onLoginResult(result.getMsg(), "", false);
                }
                return Unit.INSTANCE;
            }
            default:
                // The other kinds' owners (bank list, ID card checker, recognition camera, account
                // list) are not in the build yet.
                throw new IllegalStateException("ActivityActionHandler3 kind " + this.kind + " is not in the build");
        }
    }
}

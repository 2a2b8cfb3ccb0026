package ixravio;

import com.dalverix.android.forms.ui.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a request of ApiResponseCallback again once a new client token is stored (status T); kind
 * picks it. 0: checkName, the name white list, answered to the same callback.
 */
public final class AuthCallback implements Function0<Unit> {
    public final BaseActivity activity;
    public final ListInvoker callback;
    public final int kind;

    public AuthCallback(BaseActivity activity, ListInvoker callback, int kind) {
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            activity.checkWhitelist(callback);
        }
        return Unit.INSTANCE;
    }
}

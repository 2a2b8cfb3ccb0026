package ixravio;

import com.dalverix.android.forms.ui.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs a ServiceCallback's request again once requestAuthToken has a new client token: kind 3 is
 * getCustomerService with its code and callback. Kinds 0 (checkIdNoWarn) and 1 (checkVerifyType)
 * wait until those requests are in BaseActivity.
 */
public final class TokenRequestCallback extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final BaseActivity activity;
    public final String token;
    public final ListInvoker callback;

    public TokenRequestCallback(int kind, BaseActivity activity, String token, ListInvoker callback) {
        super(0);
        this.kind = kind;
        this.activity = activity;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        if (kind != 3) {
            throw new IllegalStateException("TokenRequestCallback kind " + kind + " has no request yet");
        }
        activity.getCustomerService(token, callback);
        return Unit.INSTANCE;
    }
}

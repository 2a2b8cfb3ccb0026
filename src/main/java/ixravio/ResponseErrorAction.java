package ixravio;

import com.dalverix.android.forms.ui.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An answer of the telecom mobile-ID portal request that can't be read (kind 0: a refused one,
 * kind 1: an accepted one): the verification fails with response_error.
 */
public final class ResponseErrorAction implements Function0<Object> {
    public final ResultCallback4 callback;
    public final BaseActivity activity;
    public final int kind;

    public ResponseErrorAction(ResultCallback4 callback, BaseActivity activity, int kind) {
        this.callback = callback;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.callback.onLoginResult(this.activity.getString(StringIds2.response_error), "", false);
        return Unit.INSTANCE;
    }
}

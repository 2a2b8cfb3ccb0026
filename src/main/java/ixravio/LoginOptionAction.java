package ixravio;

import com.dalverix.android.forms.ui.activity.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A follow-up step of the login screen; kind picks it. 3 (a stale token when the SMS step was asked
 * for) and 4: log in again once a new client token is stored.
 */
public final class LoginOptionAction implements Function0<Unit> {
    public final LoginActivity activity;
    public final int kind;

    public LoginOptionAction(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 3 || kind == 4) {
            activity.performLogin();
        }
        return Unit.INSTANCE;
    }
}

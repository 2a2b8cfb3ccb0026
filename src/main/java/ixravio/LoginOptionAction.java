package ixravio;

import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.mobile.authentication.protocol.DataError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A follow-up step of the login screen; kind picks it. 3 (a stale token when the SMS step was asked
 * for) and 4: log in again once a new client token is stored. 7: the passkey login again once a new
 * client token is stored. As an error handler (its DataError), 5: the passkey login could not start
 * (no passkey here, no account picked), 6: this device gave no answer to the server's challenge; the
 * loading dialog closes and the error's message shows over the password entry.
 */
public final class LoginOptionAction implements Function0<Unit>, Function1<Object, Unit> {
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
        } else if (kind == 7) {
            activity.startBiometricLogin();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object error) {
        activity.resetUi();
        activity.showErrorMessage(BiometricErrors.getErrorMessage(activity, (DataError) error));
        return Unit.INSTANCE;
    }
}

/*
 * Wraps LoginForgetAccountActivity's sendForgetAccountRequest as a zero-argument Kotlin lambda and
 * ValueSupplier, so each invoke sends the forgot-account request again and returns Unit.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.login.LoginForgetAccountActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** After a new auth token, kind 0 sends the forgot-account request again. */
public final class ForgetAccountCallback extends Lambda<Object> implements ValueSupplier {

    public final int kind;
    public final LoginForgetAccountActivity activity;

    public ForgetAccountCallback(LoginForgetAccountActivity activity, int kind) {
        // Arity 0 tells Kotlin that invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.sendForgetAccountRequest();
        return Unit.INSTANCE;
    }
}

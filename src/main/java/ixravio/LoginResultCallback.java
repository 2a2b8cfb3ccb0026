/*
 * Adapts LoginActivity to AuthResultListener by passing each authentication result to
 * AuthHelper.handleAuthResult.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.mobile.authentication.protocol.AuthResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Login screen callback for authentication results. Its dialog-result half (ResultCallback9) waits in
 * LoginResultCallback.2.java.
 */
public final class LoginResultCallback implements AuthResultListener {
    public final LoginActivity activity;

    public LoginResultCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // ixravio.AuthResultListener
    public void onAuthResult(AuthResult authResult) {
        LoginActivity loginActivity = this.activity;
        // Both checks throw at once if the activity or the result is null, before AuthHelper is
        // called.
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        Intrinsics.checkNotNullParameter(authResult, "authResult");
        // Each result gets two new callbacks built around the same activity, with the arguments 6
        // and 13.
        AuthHelper.handleAuthResult(loginActivity, authResult, new LoginOptionAction(loginActivity, 6), new ActivityCallback2(loginActivity, 13));
    }
}

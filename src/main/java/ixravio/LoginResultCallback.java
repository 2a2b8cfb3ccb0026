package ixravio;

import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.mobile.authentication.protocol.AuthResult;

/**
 * Login screen callback for both dialog results and authentication results.
 */
public final class LoginResultCallback implements AuthResultListener, ResultCallback9 {
    public final LoginActivity activity;

    public LoginResultCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // ixravio.ResultCallback9
    public void onResult2(DialogHandle dialogHandle, Sentiment sentiment) {
        int i = LoginActivity.$r8$clinit;
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialogHandle, "<anonymous parameter 0>");
        loginActivity.dismissDialog();
        loginActivity.navigateAfterLogin();
    }

    @Override // ixravio.AuthResultListener
    public void onAuthResult(AuthResult authResult) {
        int i = LoginActivity.$r8$clinit;
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        Intrinsics.checkNotNullParameter(authResult, "authResult");
        // Verification of the result is handed to AuthHelper, which gets two callbacks bound to
        // this activity.
        AuthHelper.verifyAuthResult(loginActivity, authResult, new LoginOptionAction(loginActivity, 6), new ActivityCallback2(loginActivity, 13));
    }
}

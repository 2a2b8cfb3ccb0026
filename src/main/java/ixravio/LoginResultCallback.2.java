// The rest of LoginResultCallback (LoginResultCallback.java), not in the build: its dialog-result half,
// whose interface (ResultCallback9: DialogHandle, Sentiment) is not compiled yet. It goes back into
// LoginResultCallback when that is in the build.

public final class LoginResultCallback implements AuthResultListener, ResultCallback9 {

    @Override // ixravio.ResultCallback9
    public void onResult2(DialogHandle dialogHandle, Sentiment sentiment) {
        int i = LoginActivity.INITIAL_STATE;
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialogHandle, "<anonymous parameter 0>");
        loginActivity.dismissDialog();
        loginActivity.navigateAfterLogin();
    }
}

/*
 * Handles the HTTP reply to a forgot-password code request for a login-forget screen. Every
 * outcome first resets the screen's UI. A network failure shows the network error. An unsuccessful
 * HTTP status either refreshes the token and repeats the request or shows the server or parse
 * error. A successful status with response status Y stores the user id and verification
 * transaction id in secure storage and hands the response to the callback. Transaction codes F01
 * and F02 are logged for the failure and success outcomes.
 */
package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseForgetSecretData;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.login.LoginForgetBaseActivity;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class LoginForgetCallback implements Callback {
    public final LoginForgetBaseActivity activity;
    public final Function1 callback;
    public final String account;
    /**
     * retry is not read here; it is passed back to sendForgetCode only when the request is
     * repeated after a token refresh.
     */
    public final boolean retry;

    public LoginForgetCallback(LoginForgetBaseActivity loginForgetBaseActivity, String account, Function1 function1, boolean retry) {
        this.activity = loginForgetBaseActivity;
        this.callback = function1;
        this.account = account;
        this.retry = retry;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(iOException, "e");
        LoginForgetBaseActivity activity = this.activity;
        activity.resetUi();
        String string = activity.getString(StringIds2.network_error);
        VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
        activity.showErrorMessage(string);
        // The exception message goes into the text given to handleUpdateFailure; the callback is
        // not invoked on a network failure.
        activity.handleUpdateFailure("(requestForgetPasswordCode)fail :" + iOException.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        LoginForgetBaseActivity loginForgetBaseActivity = this.activity;
        loginForgetBaseActivity.resetUi();
        String vercode = "";
        Function1 callback = this.callback;
        if (!response.isSuccessful()) {
            // F01 is logged with an empty transaction id before the body is read.
            BaseActivity.logTransaction(loginForgetBaseActivity, "F01", "", null, 12);
            String bodyText = null;
            ResponseBody body = response.body();
            if (body != null) {
                // ResponseBody.string() consumes the body, so it is read once into bodyText and
                // reused for both logging and parsing.
                bodyText = body.string();
            }
            loginForgetBaseActivity.handleUpdateFailure("(requestForgetPasswordCode) response: " + bodyText);
            try {
                // A null body makes fromJson return null, and getStatus on that null then throws;
                // that error and malformed JSON both land in the catch, which shows the generic
                // response error.
                ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new StringDataTypeToken().getType());
                // Status T asks for a fresh token, and the lambda then calls sendForgetCode with
                // the same account, retry flag and callback; no error is shown on this path.
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "T")) {
                    // Request a fresh token, then repeat this request
                    loginForgetBaseActivity.requestAuthToken(TokenRequestType.REFRESH, () -> {
                        loginForgetBaseActivity.sendForgetCode(this.account, this.retry, callback);
                        return Unit.INSTANCE;
                    });
                } else {
                    loginForgetBaseActivity.showErrorMessage(responseData.getMsg());
                }
            } catch (Exception unused) {
                String string = loginForgetBaseActivity.getString(StringIds2.response_error);
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                loginForgetBaseActivity.showErrorMessage(string);
            }
        } else {
            String bodyText;
            ResponseBody body = response.body();
            if (body != null) {
                bodyText = body.string();
            } else {
                bodyText = null;
            }
            loginForgetBaseActivity.handleUpdateFailure("(requestForgetPasswordCode)success response: " + bodyText);
            ResponseData responseData;
            try {
                // Unlike the failure branch, a parse error here becomes a null response, which the
                // check below turns into the generic response error.
                responseData = (ResponseData) new Gson().fromJson(bodyText, new ForgetSecretTypeToken().getType());
            } catch (Exception unused) {
                responseData = null;
            }
            if (responseData == null) {
                String string = loginForgetBaseActivity.getString(StringIds2.response_error);
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                loginForgetBaseActivity.showErrorMessage(string);
                return;
            }
            // Only status Y counts as success; any other status is logged as F01 and shows the
            // server's message.
            if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "Y")) {
                ResponseForgetSecretData secretData = (ResponseForgetSecretData) responseData.getData();
                if (secretData != null) {
                    // vercode stays empty when the data or its transaction id is null, and F02 is
                    // logged in both cases.
                    String vercodeTransactionId = secretData.getVercodeTransactionId();
                    if (vercodeTransactionId != null) {
                        vercode = vercodeTransactionId;
                    }
                }
                BaseActivity.logTransaction(loginForgetBaseActivity, "F02", vercode, null, 12);
                ResponseForgetSecretData data = (ResponseForgetSecretData) responseData.getData();
                if (data != null) {
                    // Both values are stored before the callback runs, so they are already in
                    // secure storage when the callback starts.
                    loginForgetBaseActivity.putSecureValue("forgetSecretUserId", data.getUserId());
                    loginForgetBaseActivity.putSecureValue("forgetSecretVercode", data.getVercodeTransactionId());
                }
                // The callback receives the whole ResponseData, not only its data payload.
                callback.invoke(responseData);
            } else {
                BaseActivity.logTransaction(loginForgetBaseActivity, "F01", "", null, 12);
                loginForgetBaseActivity.showErrorMessage(responseData.getMsg());
            }
        }
    }
}

/*
 * Receives the OkHttp outcome of one of two requests made for a RegisterBaseActivity. Each path
 * resets the activity's UI first, passes a tagged diagnostic text to handleUpdateFailure, and
 * parses the body with Gson into a ResponseData carrying a status. A "Y" status moves the flow on:
 * registration stores an app id and uploads id cards, login stores token and account values and
 * sets up the register views. On an unsuccessful response a "T" status asks the activity to
 * refresh its auth token, and other statuses show the server message.
 */
package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseLoginData;
import com.dalverix.android.forms.network.dataModule.ResponseVerifySuccessData;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterBaseActivity;
import com.dalverix.android.forms.util.LogType;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterCallback implements Callback {
    // 0 handles the register request, otherwise the login request
    public final int kind;
    public final RegisterBaseActivity activity;

    public RegisterCallback(RegisterBaseActivity registerBaseActivity, int n) {
        this.kind = n;
        this.activity = registerBaseActivity;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        // Both branches show the same network_error text; only the diagnostic prefix differs.
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "e");
                RegisterBaseActivity registerBaseActivity = this.activity;
                registerBaseActivity.resetUi();
                String string2 = registerBaseActivity.getString(StringIds2.network_error);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                registerBaseActivity.showErrorMessage(string2);
                // Example: a login failure whose exception message is "timeout" sends "(logIn)fail
                // :timeout".
                registerBaseActivity.handleUpdateFailure("(logIn)fail :" + iOException.getMessage());
                return;
            }
            // Case 0 has no body and falls through to the register version after the switch.
            case 0: 
        }
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(iOException, "e");
        RegisterBaseActivity registerBaseActivity = this.activity;
        registerBaseActivity.resetUi();
        String string3 = registerBaseActivity.getString(StringIds2.network_error);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        registerBaseActivity.showErrorMessage(string3);
        registerBaseActivity.handleUpdateFailure("(register)fail :" + iOException.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        String loginText = null;
        String appVerifyId = "";
        RegisterBaseActivity registerBaseActivity = this.activity;
        int kind = this.kind;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        switch (kind) {
            case 0: {
                registerBaseActivity.resetUi();
                // The body is read once into text and reused for the log and the parse, since an
                // OkHttp body can be consumed only once; a read error here is not caught and
                // leaves onResponse as an IOException.
                ResponseBody body = response.body();
                String text;
                if (body != null) {
                    text = body.string();
                } else {
                    text = null;
                }
                // The raw body is reported here for every register response, successful or not.
                registerBaseActivity.handleUpdateFailure("(register) response: " + text);
                // isSuccessful is false for codes outside 200 to 299, so an error body is still
                // parsed for its status.
                if (!response.isSuccessful()) {
                    LogType appointStatus = LogType.APPOINT_CONFIRM_SUCCESS;
                    // S99 is logged for every unsuccessful register response before parsing.
                    BaseActivity.logTransaction(registerBaseActivity, "S99", "", null, 12);
                    try {
                        // A null or empty body makes Gson return null, so getStatus throws and the
                        // catch shows response_error; the catch also covers failures in
                        // requestAuthToken and showErrorMessage, since they sit inside the try.
                        ResponseData responseData = (ResponseData) new Gson().fromJson(text, new StringResponseType12().getType());
                        // "T" triggers a token refresh continued by ActivityCallback3 kind 0; the
                        // login path uses kind 2 and the post-register upload kind 1.
                        if (Intrinsics.areEqual(responseData.getStatus(), "T")) {
                            ActivityCallback3 activityCallback3 = new ActivityCallback3(registerBaseActivity, 0);
                            registerBaseActivity.requestAuthToken(TokenRequestType.REFRESH, activityCallback3);
                        } else {
                            registerBaseActivity.showErrorMessage(responseData.getMsg());
                        }
                    } catch (Exception exception) {
                        String string = registerBaseActivity.getString(StringIds2.response_error);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        registerBaseActivity.showErrorMessage(string);
                    }
                } else {
                    // A malformed body or a null result shows response_error; the same holds for
                    // the login success parse.
                    ResponseData responseData;
                    try {
                        responseData = (ResponseData) new Gson().fromJson(text, new ResponseVerifySuccessTypeToken().getType());
                    } catch (Exception exception) {
                        responseData = null;
                    }
                    if (responseData == null) {
                        String string = registerBaseActivity.getString(StringIds2.response_error);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        registerBaseActivity.showErrorMessage(string);
                        return;
                    }
                    // Only "Y" counts as success; any other status in a 2xx response logs S99 and
                    // shows the server message.
                    if (Intrinsics.areEqual(responseData.getStatus(), "Y")) {
                        LogType appointStatus = LogType.APPOINT_CONFIRM_SUCCESS;
                        BaseActivity.logTransaction(registerBaseActivity, "S98", "", null, 12);
                        ResponseVerifySuccessData verifyData = (ResponseVerifySuccessData) responseData.getData();
                        if (verifyData != null) {
                            // A missing data object or app id stores an empty appverifyid rather
                            // than skipping the write.
                            String appId = verifyData.getAppId();
                            if (appId != null) {
                                appVerifyId = appId;
                            }
                        }
                        registerBaseActivity.putSecureValue("appverifyid", appVerifyId);
                        // The upload starts only after appverifyid has been stored.
                        registerBaseActivity.uploadIdCardsIfNeeded(new ActivityCallback3(registerBaseActivity, 1));
                    } else {
                        LogType appointStatus = LogType.APPOINT_CONFIRM_SUCCESS;
                        BaseActivity.logTransaction(registerBaseActivity, "S99", "", null, 12);
                        registerBaseActivity.showErrorMessage(responseData.getMsg());
                    }
                }
                return;
            }
            default:
                registerBaseActivity.resetUi();
                // Unlike registration, login reads the body inside each branch, so each branch
                // still reads it exactly once.
                if (!response.isSuccessful()) {
                    LogType appointStatus = LogType.APPOINT_CONFIRM_SUCCESS;
                    // L02 is logged before the body is read, for every unsuccessful login.
                    BaseActivity.logTransaction(registerBaseActivity, "L02", "", null, 12);
                    ResponseBody body = response.body();
                    if (body != null) {
                        loginText = body.string();
                    }
                    registerBaseActivity.handleUpdateFailure("(logIn) response: " + loginText);
                    try {
                        // Same handling as registration: a null body leads to response_error, "T"
                        // refreshes the token with ActivityCallback3 kind 2, other statuses show
                        // the message.
                        ResponseData responseData = (ResponseData) new Gson().fromJson(loginText, new StringResponseType3().getType());
                        if (Intrinsics.areEqual(responseData.getStatus(), "T")) {
                            ActivityCallback3 activityCallback3 = new ActivityCallback3(registerBaseActivity, 2);
                            registerBaseActivity.requestAuthToken(TokenRequestType.REFRESH, activityCallback3);
                        } else {
                            registerBaseActivity.showErrorMessage(responseData.getMsg());
                        }
                    } catch (Exception exception) {
                        String string = registerBaseActivity.getString(StringIds2.response_error);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        registerBaseActivity.showErrorMessage(string);
                    }
                } else {
                    ResponseBody body = response.body();
                    String text;
                    if (body != null) {
                        text = body.string();
                    } else {
                        text = null;
                    }
                    // Successful login bodies are reported with a different prefix from failed
                    // ones.
                    registerBaseActivity.handleUpdateFailure("(logIn)success response: " + text);
                    ResponseData responseData;
                    try {
                        responseData = (ResponseData) new Gson().fromJson(text, new LoginResponseType().getType());
                    } catch (Exception exception) {
                        responseData = null;
                    }
                    if (responseData == null) {
                        String string = registerBaseActivity.getString(StringIds2.response_error);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        registerBaseActivity.showErrorMessage(string);
                        return;
                    }
                    if (Intrinsics.areEqual(responseData.getStatus(), "Y")) {
                        LogType appointStatus = LogType.APPOINT_CONFIRM_SUCCESS;
                        // A successful login logs both L01 and P01.
                        BaseActivity.logTransaction(registerBaseActivity, "L01", "", null, 12);
                        BaseActivity.logTransaction(registerBaseActivity, "P01", "", null, 12);
                        ResponseLoginData loginData = (ResponseLoginData) responseData.getData();
                        // With no data object nothing is stored, but setupRegisterViews still
                        // runs.
                        if (loginData != null) {
                            registerBaseActivity.putSecureValue("loginToken", loginData.getToken());
                            registerBaseActivity.putSecureValue("account", loginData.getUserId());
                            // loginStatus is set to "Y" only together with the token and account.
                            registerBaseActivity.putSecureValue("loginStatus", "Y");
                        }
                        registerBaseActivity.setupRegisterViews();
                    } else {
                        LogType appointStatus = LogType.APPOINT_CONFIRM_SUCCESS;
                        BaseActivity.logTransaction(registerBaseActivity, "L02", "", null, 12);
                        registerBaseActivity.showErrorMessage(responseData.getMsg());
                    }
                }
                return;
        }
    }
}

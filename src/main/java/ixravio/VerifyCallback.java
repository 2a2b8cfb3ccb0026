/*
 * Handles OkHttp replies for two verification requests chosen by caseId: 0 reads a verify-result
 * reply, and any other value reads an error-message reply. A transport failure or an unreadable
 * body reports the network_error string through onLoginResult with an empty id and false. A reply
 * that cannot be parsed reports response_error the same way. Parsed replies are ResponseData,
 * whose status decides between onDismissed, a successful onLoginResult and a message dialog from
 * DialogUtil.showMessage.
 */
package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseVerifySuccessData;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class VerifyCallback implements Callback {
    /**
     * 0 selects the verify-result handling, and every other value selects the error-message
     * handling, in both callbacks.
     */
    public final int caseId;
    public final BaseActivity activity;
    public final VerifyView view;

    public VerifyCallback(VerifyView verifyView, BaseActivity baseActivity, int i) {
        this.caseId = i;
        this.view = verifyView;
        this.activity = baseActivity;
    }

    /**
     * Both branches report the same network_error result and differ only in the text built from
     * the exception's message.
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        switch (this.caseId) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                String string = this.activity.getString(R.string.network_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                this.view.onLoginResult(string, "", false);
                Intrinsics.checkNotNullParameter("(checkVerifyResult)fail :" + e.getMessage(), "message");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                String string = this.activity.getString(R.string.network_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                this.view.onLoginResult(string, "", false);
                Intrinsics.checkNotNullParameter("(getTWIDErrorMessage)fail :" + e.getMessage(), "message");
                return;
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.caseId) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // body() may be null, which gives a null string. Reading the body can throw
                // IOException, which is reported as a network error and ends the call.
                ResponseBody body = response.body();
                String string;
                try {
                    string = body != null ? body.string() : null;
                } catch (IOException ioException) {
                    String errorText = this.activity.getString(R.string.network_error);
                    Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                    this.view.onLoginResult(errorText, "", false);
                    return;
                }
                Intrinsics.checkNotNullParameter("(checkVerifyResult) response: " + string, "message");
                // A non-2xx reply is parsed with VerifyDataTypeToken: "T" dismisses the view, and
                // any other status shows the server's message. A null body string makes Gson
                // return null, so getStatus throws and the catch reports response_error.
                if (!response.isSuccessful()) {
                    try {
                        ResponseData responseData = (ResponseData) new Gson().fromJson(string, new VerifyDataTypeToken().getType());
                        if (Intrinsics.areEqual(responseData.getStatus(), "T")) {
                            this.view.onDismissed();
                            return;
                        } else {
                            DialogUtil.showMessage(this.view, responseData.getMsg());
                            return;
                        }
                    } catch (Exception exception) {
                        String errorText = this.activity.getString(R.string.response_error);
                        Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                        this.view.onLoginResult(errorText, "", false);
                        return;
                    }
                }
                // A parse failure or null result is reported as a response error.
                ResponseData successData;
                try {
                    // On success the reply is parsed with VerifySuccessTypeToken, so data can be
                    // read as ResponseVerifySuccessData.
                    successData = (ResponseData) new Gson().fromJson(string, new VerifySuccessTypeToken().getType());
                } catch (Exception exception) {
                    successData = null;
                }
                if (successData == null) {
                    String errorText = this.activity.getString(R.string.response_error);
                    Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                    this.view.onLoginResult(errorText, "", false);
                    return;
                }
                // Only "Y" counts as verified. On this path any other status, "T" included, just
                // shows the message instead of dismissing.
                if (Intrinsics.areEqual(successData.getStatus(), "Y")) {
                    String msg = successData.getMsg();
                    ResponseVerifySuccessData responseVerifySuccessData = (ResponseVerifySuccessData) successData.getData();
                    VerifyView verifyView = this.view;
                    String appId = responseVerifySuccessData != null ? responseVerifySuccessData.getAppId() : null;
                    // A missing data object or appId is passed on as "", so a successful
                    // onLoginResult never receives a null id.
                    if (appId == null) {
                        appId = "";
                    }
                    verifyView.onLoginResult(msg, appId, true);
                    return;
                }
                DialogUtil.showMessage(this.view, successData.getMsg());
                return;
            }
            default: {
                // This branch does not check isSuccessful, so every readable body is parsed the
                // same way with TwidErrorTypeToken.
                VerifyView verifyView = this.view;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResponseBody body = response.body();
                String string;
                try {
                    string = body != null ? body.string() : null;
                } catch (IOException ioException) {
                    String errorText = this.activity.getString(R.string.network_error);
                    Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                    verifyView.onLoginResult(errorText, "", false);
                    return;
                }
                Intrinsics.checkNotNullParameter("(getTWIDErrorMessage) response: " + string, "message");
                try {
                    ResponseData responseData = (ResponseData) new Gson().fromJson(string, new TwidErrorTypeToken().getType());
                    String status = responseData.getStatus();
                    if (Intrinsics.areEqual(status, "T")) {
                        verifyView.onDismissed();
                        return;
                    }
                    // Statuses other than "T" and "Y" show the server's message directly.
                    if (!Intrinsics.areEqual(status, "Y")) {
                        DialogUtil.showMessage(verifyView, responseData.getMsg());
                        return;
                    }
                    // For "Y", data holds the text to show, with msg as the fallback when data is
                    // null. Data that is not a String makes the cast throw into the catch below.
                    String message = (String) responseData.getData();
                    if (message == null) {
                        message = responseData.getMsg();
                    }
                    DialogUtil.showMessage(verifyView, message);
                    return;
                } catch (Exception exception) {
                    // Any parse or cast error is reported as response_error. This includes a null
                    // body, where Gson returns null and getStatus throws.
                    String errorText = this.activity.getString(R.string.response_error);
                    Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                    verifyView.onLoginResult(errorText, "", false);
                    return;
                }
            }
        }
    }
}

/*
 * Turns the OkHttp outcome of one of a BaseActivity's two requests into calls on that activity. In
 * mode 0, a reply parsed with status "000" becomes a web URI carrying the ad id and either the
 * user id or the stored login token, and it is opened with REQUEST_WEB. Mode 0 then clears and
 * drops the activity's uiHandler. Other modes parse the log reply and either refresh the token and
 * call sendAPILog again, or report the result through handleUpdateFailure.
 */
package ixravio;

import android.net.Uri;
import android.os.Handler;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.AptryResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseRegisterData;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.util.EzwayConstant;

import java.io.IOException;

import kotlin.Unit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Mode 0 handles the register check, any other mode the API log upload (SendApiLogCoroutine). */
public final class ApiLogCallback implements Callback {
    public final int mode;
    public final BaseActivity activity;
    /**
     * In mode 0 this is the adsId query value. In other modes it is the function code resent
     * through sendAPILog after a token refresh, and it appears in the success text.
     */
    public final String adsId;
    public final String userId;

    public ApiLogCallback(BaseActivity baseActivity, String adsId, String userId, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
        this.adsId = adsId;
        this.userId = userId;
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException e) {
        switch (this.mode) {
            case 0: {
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(e, "e");
                String message = Strings.concat("(checkRegister)fail :", e.getMessage());
                BaseActivity baseActivity = this.activity;
                baseActivity.handleUpdateFailure(message);
                // Removing every pending callback and message and then nulling the field mirrors
                // the end of onResponse, so no queued UI work from the register check runs after
                // the failure.
                Handler handler = baseActivity.uiHandler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                baseActivity.uiHandler = null;
                return;
            }
            default: {
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(e, "e");
                // String concatenation uses toString, which keeps the class name: an IOException
                // with message "timeout" logs "(sendAPILog) onFailure: java.io.IOException:
                // timeout".
                String message = "(sendAPILog) onFailure: " + e;
                this.activity.handleUpdateFailure(message);
                return;
            }
        }
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) throws IOException {
        switch (this.mode) {
            case 0: {
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                ResponseBody body = response.body();
                // The body is read outside the try, so an IOException while reading leaves
                // onResponse before the uiHandler cleanup runs. The default branch reads in the
                // same order.
                String responseText = body != null ? body.string() : null;
                AptryResponseData registerResponse = null;
                try {
                    // A parse exception becomes null, and a null body text also gives null from
                    // Gson, so both cases reach the response_error report.
                    registerResponse = (AptryResponseData) new Gson().fromJson(responseText, new RegisterResponseType().getType());
                } catch (Exception e) {
                    registerResponse = null;
                }
                boolean success = registerResponse != null && VerifyUtilsKt.equalsSafe(registerResponse.getStatus(), "000");
                BaseActivity baseActivity = this.activity;
                if (registerResponse == null) {
                    baseActivity.handleUpdateFailure(baseActivity.getString(StringIds2.response_error));
                } else if (success) {
                    ResponseRegisterData registerData = (ResponseRegisterData) registerResponse.getData();
                    Unit handled;
                    String url;
                    // With no data or no URL, handled stays null and the whole reply is reported
                    // below through its toString.
                    if (registerData != null && (url = registerData.getUrl()) != null) {
                        Uri.Builder builder = Uri.parse(url).buildUpon().appendQueryParameter("adsId", this.adsId);
                        // Only an isRegisted value equal to "Y" adds userId; any other value sends
                        // the loginToken read from secure storage instead.
                        if (VerifyUtilsKt.equalsSafe(((ResponseRegisterData) registerResponse.getData()).isRegisted(), "Y")) {
                            builder.appendQueryParameter("userId", this.userId);
                        } else {
                            builder.appendQueryParameter("token", baseActivity.getSecureValue("loginToken", ""));
                        }
                        Uri uri = builder.build();
                        VerifyUtilsKt.checkNotNull(uri);
                        baseActivity.openUri(uri, EzwayConstant.REQUEST_WEB);
                        handled = Unit.INSTANCE;
                    } else {
                        handled = null;
                    }
                    if (handled == null) {
                        baseActivity.handleUpdateFailure("(checkRegister)result :" + registerResponse);
                    }
                } else {
                    baseActivity.runOnUiThread(new DispatchTask2(6, baseActivity, registerResponse));
                }
                // Reached after all three outcomes: a malformed reply, a "000" reply, or a reply
                // with another status.
                Handler handler = baseActivity.uiHandler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                baseActivity.uiHandler = null;
                return;
            }
            default: {
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                ResponseBody body = response.body();
                String responseText = body != null ? body.string() : null;
                try {
                    // A null body text gives a null responseData, so getStatus throws
                    // NullPointerException and the catch reports response_error.
                    ResponseData responseData = (ResponseData) new Gson().fromJson(responseText, new ResponseStringToken5().getType());
                    String status = responseData.getStatus();
                    // "T" fetches a new client token and sends the log again. "Y" logs success.
                    // Any other status logs the server message.
                    if (VerifyUtilsKt.equalsSafe(status, "T")) {
                        BaseActivity baseActivity = this.activity;
                        String functionCode = this.adsId;
                        // The lambda captures the copied locals. When requestAuthToken invokes it,
                        // it sends the same log again by function code.
                        baseActivity.requestAuthToken(TokenRequestType.REFRESH, () -> {
                            baseActivity.sendAPILog(functionCode);
                            return Unit.INSTANCE;
                        });
                    } else if (VerifyUtilsKt.equalsSafe(status, "Y")) {
                        // The success text also goes through handleUpdateFailure; for adsId F01 it
                        // reads "sendAPILog Success(F01)!!!".
                        this.activity.handleUpdateFailure("sendAPILog Success(" + this.adsId + ")!!!");
                    } else {
                        this.activity.handleUpdateFailure("sendAPILog errorMsg: " + responseData.getMsg());
                    }
                } catch (Exception e) {
                    this.activity.handleUpdateFailure(this.activity.getString(StringIds2.response_error));
                }
                return;
            }
        }
    }
}

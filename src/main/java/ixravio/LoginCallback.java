/*
 * Handles the HTTP reply to a login request on the login screen. Every outcome first resets the
 * screen; the body text is then passed to handleUpdateFailure, parsed with Gson into ResponseData,
 * and routed by its status code. The outcomes are saving the login, a follow-up step carrying a
 * flow id, a token request, a retry or an error message. A network failure shows a generic network
 * error.
 */
package ixravio;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseLoginData;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class LoginCallback implements Callback {
    public final LoginActivity activity;
    public final String accountId;
    public final boolean rememberLogin;

    public LoginCallback(LoginActivity activity, boolean rememberLogin, String accountId) {
        this.activity = activity;
        this.rememberLogin = rememberLogin;
        this.accountId = accountId;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        LoginActivity activity = this.activity;
        activity.resetUi();
        String message = activity.getString(StringIds2.network_error);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        activity.showErrorMessage(message);
        activity.handleUpdateFailure("(logIn)fail :" + e.getMessage());
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        String successText;
        String responseText;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        LoginActivity activity = this.activity;
        activity.resetUi();
        if (response.isSuccessful()) {
            ResponseBody body2 = response.body();
            // The body can be read only once, so its text is kept here. With no body it stays
            // null, and Gson turns a null string into a null result, which leads into the retry
            // branch below.
            if (body2 == null || (successText = body2.string()) == null) {
                successText = null;
            }
            activity.handleUpdateFailure("(logIn)success response: " + successText);
            Gson gson = new Gson();
            Type type = new ResponseDataJsonToken().getType();
            ResponseData responseData = (ResponseData) gson.fromJson(successText, type);
            if (responseData == null) {
                // A reply that parses to nothing is retried by calling performLogin again, with
                // attempts counted on the activity. From a count of 0, three retries run; the
                // fourth empty reply, seen with the count at 3, shows the response error instead.
                int i = activity.counter;
                if (i > 2) {
                    String message = activity.getString(StringIds2.response_error);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    activity.showErrorMessage(message);
                    return;
                }
                activity.counter = i + 1;
                activity.performLogin();
                return;
            }
            String status = responseData.getStatus();
            if (Intrinsics.areEqual(status, "Y")) {
                JsonElement data = (JsonElement) responseData.getData();
                // Status Y with data that is not a JSON object ends here, with no save and no
                // message.
                if (data == null || !data.isJsonObject()) {
                    return;
                }
                activity.saveLoginResult((ResponseLoginData) gson.fromJson((JsonElement) responseData.getData(), ResponseLoginData.class), this.rememberLogin);
            } else if (Intrinsics.areEqual(status, "S")) {
                JsonElement data2 = (JsonElement) responseData.getData();
                if (data2 == null || !data2.isJsonObject()) {
                    return;
                }
                JsonElement flowTID = ((JsonElement) responseData.getData()).getAsJsonObject().get("flowTID");
                // A missing or JSON-null flowTID becomes an empty string. The next step is posted
                // to the UI thread because OkHttp delivers Callback results on its own threads.
                String stringOrEmpty = flowTID == null || flowTID.isJsonNull() ? "" : flowTID.getAsString();
                activity.runOnUiThread(new UiUpdateRunnable(activity, this.accountId, stringOrEmpty, responseData, 4));
            } else {
                // Any other status counts as a failed login: it is logged as L02 and the server's
                // message is shown.
                BaseActivity.logTransaction(activity, "L02", "", null, 12);
                activity.showErrorMessage(responseData.getMsg());
            }
        } else {
            BaseActivity.logTransaction(activity, "L02", "", null, 12);
            ResponseBody body3 = response.body();
            if (body3 == null || (responseText = body3.string()) == null) {
                responseText = null;
            }
            activity.handleUpdateFailure("(logIn) response: " + responseText);
            try {
                // On an error reply, status T asks for an auth token and stops. A body that is
                // missing or does not parse lands in the catch, because the null result fails on
                // getStatus.
                Object fromJson = new Gson().fromJson(responseText, new ResponseDataTypeToken().getType());
                if (Intrinsics.areEqual(((ResponseData) fromJson).getStatus(), "T")) {
                    activity.requestAuthToken(TokenRequestType.LOGIN_ACTION, new LoginOptionAction(activity, 4));
                    return;
                }
                activity.showErrorMessage(((ResponseData) fromJson).getMsg());
            } catch (Exception unused) {
                String message = activity.getString(StringIds2.response_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                activity.showErrorMessage(message);
            }
        }
    }
}

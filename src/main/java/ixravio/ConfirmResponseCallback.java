/*
 * Handles the OkHttp result of one of two customs-consent requests, chosen by id. Id 0 logs under
 * "agreeEachLog" and retries through requestAgreeEach; other ids log under "checkAgreeEach" and
 * retry through checkAgreeEach. Both paths first reset the activity UI, then log the raw body. The
 * body is parsed as a ResponseData and its status code drives the outcome: a boolean to the
 * callback, a token refresh with a resend, a login-expired flow, or an error message. The
 * activity, callback and confirm id are shared by both paths and by any resend.
 */
package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ConfirmResponseCallback implements Callback {
    public final int id;
    public final CustomsConfirmActivity activity;
    /**
     * Receives Boolean.TRUE or Boolean.FALSE. On a resend it is cast to CustomsConfirmAction3, so
     * it must also be of that type.
     */
    public final ListInvoker callback;
    /**
     * Passed unchanged to the resend so the repeated request targets the same confirmation.
     */
    public final String confirmId;

    public ConfirmResponseCallback(CustomsConfirmActivity activity, Object lambda, String confirmId, int id) {
        super();
        this.id = id;
        this.activity = activity;
        this.callback = ((ListInvoker)lambda);
        this.confirmId = confirmId;
    }

    @Override  // okhttp3.Callback
    public void onFailure(Call call, IOException e) {
        switch(this.id) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                CustomsConfirmActivity activity = this.activity;
                activity.resetUi();
                String string = activity.getString(R.string.network_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                activity.showErrorMessage(string);
                activity.handleUpdateFailure("(agreeEachLog)fail :" + e.getMessage());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                CustomsConfirmActivity activity = this.activity;
                activity.resetUi();
                String string = activity.getString(R.string.network_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                activity.showErrorMessage(string);
                activity.handleUpdateFailure("(checkAgreeEach)fail :" + e.getMessage());
                return;
            }
        }
    }

    @Override  // okhttp3.Callback
    public void onResponse(Call call, Response response) throws IOException {
        switch(this.id) {
            case 0: {
                ListInvoker callback = this.callback;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                CustomsConfirmActivity activity = this.activity;
                activity.resetUi();
                // body.string() consumes the stream, so the text is read once and reused for
                // logging and parsing.
                ResponseBody body = response.body();
                String responseText;
                if(body != null) {
                    responseText = body.string();
                }
                else {
                    responseText = null;
                }

                activity.handleUpdateFailure("(agreeEachLog) response: " + responseText);
                try {
                    // A null or empty body makes fromJson return null. The following getStatus()
                    // then throws, which is caught below and reported as FALSE.
                    ResponseData data = (ResponseData)new Gson().fromJson(responseText, new StringResponseTypeToken4().getType());
                    if(Intrinsics.areEqual(data.getStatus(), "Y")) {
                        callback.invoke(Boolean.TRUE);
                    }
                    else {
                        // "O" carries a new login token: store it and send the request again
                        if(Intrinsics.areEqual(data.getStatus(), "O")) {
                            CharSequence token = (CharSequence)data.getData();
                            // An "O" status with a null or empty token is not resent. It falls
                            // through to the "L" check and then to the failure branch.
                            if(token != null && token.length() != 0) {
                                activity.putSecureValue("loginToken", (String)data.getData());
                                // Any ClassCastException from this cast is caught below, so the
                                // callback gets FALSE.
                                activity.requestAgreeEach(this.confirmId, ((CustomsConfirmAction3)callback));
                                return;
                            }
                        }

                        if(Intrinsics.areEqual(data.getStatus(), "L")) {
                            // The callback is not invoked when the login has expired;
                            // handleLoginExpired takes over.
                            activity.handleLoginExpired();
                        }
                        else {
                            callback.invoke(Boolean.FALSE);
                            activity.handleUpdateFailure(data.getMsg());
                        }
                    }
                }
                catch(Exception e) {
                    // Parse errors and any exception thrown by the callback itself both end here,
                    // giving FALSE plus a response-error message.
                    callback.invoke(Boolean.FALSE);
                    String string = activity.getString(R.string.response_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    activity.showErrorMessage(string);
                    synchronized(activity) {
                    }
                }

                return;
            }
            default: {
                // Unlike id 0, parse failures here show an error without invoking the callback at
                // all.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                CustomsConfirmActivity activity = this.activity;
                activity.resetUi();
                ResponseBody body = response.body();
                String responseText;
                if(body != null) {
                    responseText = body.string();
                }
                else {
                    responseText = null;
                }

                activity.handleUpdateFailure("(checkAgreeEach) response: " + responseText);
                ResponseData data;
                boolean agreed;
                try {
                    // Parsing sits in its own try so a malformed body returns before the callback
                    // is touched.
                    data = (ResponseData)new Gson().fromJson(responseText, new StringResponseTypeToken4().getType());
                    agreed = Intrinsics.areEqual(data.getStatus(), "Y");
                }
                catch(Exception e) {
                    String string = activity.getString(R.string.response_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    activity.showErrorMessage(string);
                    return;
                }

                ListInvoker callback = this.callback;
                try {
                    if(agreed) {
                        callback.invoke(Boolean.TRUE);
                        return;
                    }

                    // Only "Y" and "N" reach the callback in this branch. "L" and unknown statuses
                    // show a message or hand off instead.
                    if(Intrinsics.areEqual(data.getStatus(), "N")) {
                        callback.invoke(Boolean.FALSE);
                        return;
                    }

                    // "O" carries a new login token: store it and send the request again
                    if(Intrinsics.areEqual(data.getStatus(), "O")) {
                        CharSequence token = (CharSequence)data.getData();
                        if(token != null && token.length() != 0) {
                            activity.putSecureValue("loginToken", (String)data.getData());
                            activity.checkAgreeEach(this.confirmId, ((CustomsConfirmAction3)callback));
                            return;
                        }
                    }

                    if(Intrinsics.areEqual(data.getStatus(), "L")) {
                        activity.handleLoginExpired();
                        return;
                    }

                    // Unknown statuses, and "O" without a token, show the server's message and
                    // leave the callback uninvoked.
                    activity.showErrorMessage(data.getMsg());
                    return;
                }
                catch(Exception e) {
                }

                // Reached only when the callback, the cast or the resend throws inside the try
                // above.
                String string = activity.getString(R.string.response_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                activity.showErrorMessage(string);
                return;
            }
        }
    }
}

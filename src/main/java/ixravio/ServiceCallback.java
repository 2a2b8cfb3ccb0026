/*
 * OkHttp callback serving three requests selected by kind, each reporting to the activity and a
 * ListInvoker. Every outcome first resets the activity's UI, then logs through handleUpdateFailure
 * and, on a response, parses the body with Gson into ResponseData. Status T asks the activity for
 * a REFRESH auth token through a TokenRequestCallback carrying this token and callback; a
 * successful status passes its result to the ListInvoker, other statuses show the server message,
 * and any exception while parsing or dispatching shows the generic response error.
 */
package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseCustomerService;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseVerifyTypeData;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ServiceCallback implements Callback {
    // 0: checkIdNoWarn, 1: checkVerifyType, 2: getCustomerService
    public final int kind;
    public final BaseActivity activity;
    public final ListInvoker callback;
    public final String token;

    public ServiceCallback(int kind, BaseActivity activity, String token, ListInvoker callback) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
        this.token = token;
    }

    /**
     * Fixes kind to 2; any kind other than 0 or 1 takes the customer-service branches, so this
     * matches passing 2 to the other constructor.
     */
    public ServiceCallback(BaseActivity activity, String token, ListInvoker callback) {
        kind = 2;
        this.activity = activity;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        switch (kind) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(e, "e");
                BaseActivity activity = this.activity;
                // Every failure first resets the UI; kind 0 then shows the network error, kind 1
                // the response error, and the remaining kind only logs without telling the user.
                activity.resetUi();
                String string = activity.getString(StringIds2.network_error);
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                activity.showErrorMessage(string);
                // The failure reason is logged with the request name in brackets so the log lines
                // of the three requests can be told apart.
                activity.handleUpdateFailure("(checkIdNoWarn)fail :" + e.getMessage());
                break;
            case 1:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(e, "e");
                BaseActivity activity1 = this.activity;
                activity1.resetUi();
                activity1.handleUpdateFailure("(checkVerifyType) onFailure: " + e);
                String string1 = activity1.getString(StringIds2.response_error);
                VerifyUtilsKt.checkNotNullNamed(string1, "getString(...)");
                activity1.showErrorMessage(string1);
                break;
            default:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(e, "e");
                BaseActivity activity2 = this.activity;
                activity2.resetUi();
                activity2.handleUpdateFailure("(getCustomerService)fail :" + e.getMessage());
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        switch (kind) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                BaseActivity activity = this.activity;
                // The UI is reset before the body is examined, so it happens even when parsing
                // later fails.
                activity.resetUi();
                // The body is read once into a string used for both logging and parsing, since an
                // OkHttp body can be consumed only once; a missing body gives null, Gson returns
                // null for it, data.getStatus then throws and the catch shows the response error.
                ResponseBody body0 = response.body();
                String responseStr = body0 != null ? body0.string() : null;
                activity.handleUpdateFailure("(checkIdNoWarn) response: " + responseStr);
                try {
                    Gson gson = new Gson();
                    // Gson needs the generic ResponseData type from a token object; kind 0 and the
                    // failure paths use ResponseStringToken, while successful kinds 1 and 2 use
                    // VerifyTypeResponseToken and CustomerServiceResponseType so that getData can
                    // be cast to their result types.
                    Type type = new ResponseStringToken().getType();
                    ResponseData data = (ResponseData) gson.fromJson(responseStr, type);
                    String status = data.getStatus();
                    int hash = status.hashCode();
                    ListInvoker callback = this.callback;
                    // Each hash is that of the literal tested next (N is 78, T is 84, Y is 89), so
                    // a status matches only when both agree: N invokes the callback with false, Y
                    // with true, T requests a refreshed token, anything else shows the server
                    // message; this kind does not look at the HTTP status code.
                    if (hash != 78 || !status.equals("N")) {
                        if (hash != 84 || !status.equals("T")) {
                            if (hash != 89 || !status.equals("Y")) {
                                activity.showErrorMessage(data.getMsg());
                            } else {
                                callback.invoke(Boolean.TRUE);
                            }
                        } else {
                            // The refresh callback is built with kind 0 and this request's token
                            // and callback.
                            TokenRequestCallback tokenCallback = new TokenRequestCallback(0, activity, token, callback);
                            activity.requestAuthToken(TokenRequestType.REFRESH, tokenCallback);
                        }
                    } else {
                        callback.invoke(Boolean.FALSE);
                    }
                } catch (Exception e) {
                    String response_error = activity.getString(StringIds2.response_error);
                    VerifyUtilsKt.checkNotNullNamed(response_error, "getString(...)");
                    activity.showErrorMessage(response_error);
                }
                break;
            case 1:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                BaseActivity activity1 = this.activity;
                activity1.resetUi();
                ResponseBody body1 = response.body();
                String responseStr1 = body1 != null ? body1.string() : null;
                activity1.handleUpdateFailure("(checkVerifyType) response: " + responseStr1);
                // For an unsuccessful HTTP status the body is parsed as a plain response; only
                // status T triggers a token refresh, with callback kind 1, and anything else shows
                // the server message.
                if (!response.isSuccessful()) {
                    try {
                        Gson gson1 = new Gson();
                        Type type1 = new ResponseStringToken().getType();
                        ResponseData data1 = (ResponseData) gson1.fromJson(responseStr1, type1);
                        if (VerifyUtilsKt.equalsSafe(data1.getStatus(), "T")) {
                            TokenRequestCallback tokenCallback1 = new TokenRequestCallback(1, activity1, token, callback);
                            activity1.requestAuthToken(TokenRequestType.REFRESH, tokenCallback1);
                        } else {
                            activity1.showErrorMessage(data1.getMsg());
                        }
                    } catch (Exception e1) {
                        String response_error1 = activity1.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(response_error1, "getString(...)");
                        activity1.showErrorMessage(response_error1);
                    }
                } else {
                    // A parse failure on this success path is caught and shown as the response
                    // error.
                    try {
                        Gson gson2 = new Gson();
                        Type type2 = new VerifyTypeResponseToken().getType();
                        ResponseData data2 = (ResponseData) gson2.fromJson(responseStr1, type2);
                        if (VerifyUtilsKt.equalsSafe(data2.getStatus(), "Y")) {
                            ResponseVerifyTypeData verifyData = (ResponseVerifyTypeData) data2.getData();
                            ListInvoker callback = this.callback;
                            // Status Y invokes the callback either way, with the verify type or
                            // with null when the data is missing, so the callback must accept
                            // null.
                            if (verifyData != null) {
                                String verifyType = verifyData.getVerifyType();
                                callback.invoke(verifyType);
                            } else {
                                Object nullArg = null;
                                callback.invoke(nullArg);
                            }
                        } else {
                            activity1.showErrorMessage(data2.getMsg());
                        }
                    } catch (Exception e2) {
                        String response_error2 = activity1.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(response_error2, "getString(...)");
                        activity1.showErrorMessage(response_error2);
                    }
                }
                break;
            default:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                BaseActivity activity2 = this.activity;
                activity2.resetUi();
                // Unlike the other kinds, this path reads and logs the body inside each branch,
                // with a prefix saying whether the request succeeded.
                if (!response.isSuccessful()) {
                    ResponseBody body3 = response.body();
                    String responseStr3 = body3 != null ? body3.string() : null;
                    activity2.handleUpdateFailure("(getCustomerService) response: " + responseStr3);
                    try {
                        Gson gson4 = new Gson();
                        Type type4 = new ResponseStringToken().getType();
                        ResponseData data4 = (ResponseData) gson4.fromJson(responseStr3, type4);
                        if (VerifyUtilsKt.equalsSafe(data4.getStatus(), "T")) {
                            // A failed customer-service request with status T refreshes the token
                            // with callback kind 3.
                            TokenRequestCallback tokenCallback4 = new TokenRequestCallback(3, activity2, token, callback);
                            activity2.requestAuthToken(TokenRequestType.REFRESH, tokenCallback4);
                        } else {
                            activity2.showErrorMessage(data4.getMsg());
                        }
                    } catch (Exception e4) {
                        String response_error4 = activity2.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(response_error4, "getString(...)");
                        activity2.showErrorMessage(response_error4);
                    }
                } else {
                    ResponseBody body2 = response.body();
                    String responseStr2 = body2 != null ? body2.string() : null;
                    activity2.handleUpdateFailure("(getCustomerService)success response: " + responseStr2);
                    try {
                        Gson gson3 = new Gson();
                        Type type3 = new CustomerServiceResponseType().getType();
                        ResponseData data3 = (ResponseData) gson3.fromJson(responseStr2, type3);
                        if (VerifyUtilsKt.equalsSafe(data3.getStatus(), "Y")) {
                            ResponseCustomerService customerService = (ResponseCustomerService) data3.getData();
                            ListInvoker callback = this.callback;
                            // When status is Y but the data is absent, nothing is invoked or
                            // shown, so the caller gets no result at all.
                            if (customerService != null) {
                                callback.invoke(customerService);
                            }
                        } else {
                            activity2.showErrorMessage(data3.getMsg());
                        }
                    } catch (Exception e3) {
                        String response_error3 = activity2.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(response_error3, "getString(...)");
                        activity2.showErrorMessage(response_error3);
                    }
                }
                break;
        }
    }
}

/*
 * Handles OkHttp replies for two customs calls made from CustomsConfirmActivity, picking the
 * branch by the mode field. A transport failure resets the UI, shows the network error text and
 * passes the exception message to handleUpdateFailure. A non-2xx reply is read as an envelope with
 * string data, and its status decides between retry, login expiry, a dialog or a plain message. A
 * 2xx reply with status Y either starts one PDF-address request per tax detail (mode 0) or posts
 * the parsed customs detail to the callback on the UI thread.
 */
package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryCustomsDetail;
import com.dalverix.android.forms.network.dataModule.ResponseTaxDetail;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp callback for two customs requests: mode 0 handles getCustomsTaxDetail, any other mode
 * handles queryCustomsVerified. The declaration number, verify code (in mode 0 the master and house
 * air waybill numbers) and callback are kept so the same request can be resent after a token refresh.
 */
public final class CustomsResponseCallback implements Callback {
    /**
     * Both onFailure and onResponse switch on this value: 0 takes the tax-detail path, and every
     * other value takes the verification path.
     */
    public final int mode;
    public final CustomsConfirmActivity activity;
    public final String declarationNo;
    public final String verifyCode;
    /**
     * When mode is not 0, this must be a CustomsConfirmAction3, because the retry casts it to that
     * type.
     */
    public final ListInvoker callback;

    public CustomsResponseCallback(CustomsConfirmActivity customsConfirmActivity, String declarationNo, String verifyCode, ListInvoker listInvoker, int mode) {
        this.mode = mode;
        this.activity = customsConfirmActivity;
        this.declarationNo = declarationNo;
        this.verifyCode = verifyCode;
        this.callback = listInvoker;
    }

    @Override  // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        switch (this.mode) {
            case 0: {
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(e, "e");
                // Both failure branches run the same steps; only the request name in the logged
                // text differs.
                CustomsConfirmActivity activity = this.activity;
                activity.resetUi();
                String message = activity.getString(StringIds2.network_error);
                // getString is a platform call, so its result is null-checked, and a failure
                // reports the getString(...) expression.
                VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                activity.showErrorMessage(message);
                // handleUpdateFailure receives text tagged with the request name; onResponse also
                // sends it the raw response bodies.
                activity.handleUpdateFailure("(getCustomsTaxDetail)fail :" + e.getMessage());
                return;
            }
            default: {
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(e, "e");
                CustomsConfirmActivity activity = this.activity;
                activity.resetUi();
                String message = activity.getString(StringIds2.network_error);
                VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                activity.showErrorMessage(message);
                activity.handleUpdateFailure("(queryCustomsVerified)fail :" + e.getMessage());
            }
        }
    }

    @Override  // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        String successText;
        String responseText;
        String errorText;
        // The fields are copied into locals so that the retry calls and the lambda below can use
        // them.
        String verifyCode = this.verifyCode;
        String declarationNo = this.declarationNo;
        ListInvoker listInvoker = this.callback;
        int mode = this.mode;
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        switch (mode) {
            case 0: {
                // An OkHttp body can be consumed only once, so it is read into responseText here,
                // and every later step uses that string.
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    responseText = null;
                }
                else {
                    responseText = responseBody.string();
                }
                String logMessage = "(getCustomsTaxDetail) response: " + responseText;
                CustomsConfirmActivity activity = this.activity;
                // The raw body is passed on before the status is checked, so it is recorded
                // whether or not the call succeeded.
                activity.handleUpdateFailure(logMessage);
                // isSuccessful is false outside 200–299; in that case the body is parsed as a
                // string-data envelope, not as the tax-detail list.
                if (!response.isSuccessful()) {
                    activity.resetUi();
                    try {
                        // If the body is null or empty, Gson returns null and getStatus throws;
                        // that exception and bad JSON both end in the catch below, which shows the
                        // generic response error.
                        ResponseData responseData = (ResponseData) new Gson().fromJson(responseText, new ResponseStringTypeToken2().getType());
                        // Status "O" carries a fresh login token; store it and retry the request
                        if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                            CharSequence token = (CharSequence) responseData.getData();
                            // With a null or empty token, the code goes on to the L check and then
                            // shows the server message.
                            if (token != null && token.length() != 0) {
                                activity.putSecureValue("loginToken", ((String) responseData.getData()));
                                // Retries with the same waybill numbers and callback.
                                activity.queryTaxDetail(declarationNo, verifyCode, listInvoker);
                                return;
                            }
                        }
                        // Status L, with no usable token, hands control to the activity's
                        // login-expired handling.
                        if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "L")) {
                            activity.handleLoginExpired();
                        }
                        else {
                            activity.showErrorMessage(responseData.getMsg());
                        }
                    }
                    catch (Exception ignored) {
                        String message = activity.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                        activity.showErrorMessage(message);
                    }
                }
                else {
                    ResponseData responseData;
                    try {
                        // A parse failure becomes null, so the single null check below covers both
                        // bad JSON and an empty body.
                        responseData = (ResponseData) new Gson().fromJson(responseText, new TaxDetailListTypeToken().getType());
                    }
                    catch (Exception ignored) {
                        responseData = null;
                    }
                    if (responseData == null) {
                        activity.resetUi();
                        String message = activity.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                        activity.showErrorMessage(message);
                        return;
                    }
                    // Only Y counts as success; any other status resets the UI and shows the
                    // server message.
                    if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "Y")) {
                        List taxDetails = (List) responseData.getData();
                        // A missing or empty list ends with a UI reset only, and the callback is
                        // never invoked.
                        if (taxDetails == null || taxDetails.isEmpty()) {
                            activity.resetUi();
                        }
                        else {
                            // One results list and one IntHolder are shared by every
                            // TaxDetailItemCallback built in the loop, along with the full detail
                            // list and the callback. For example, three details start three
                            // requests that all receive the same results list and counter.
                            ArrayList results = new ArrayList();
                            IntHolder counter = new IntHolder();
                            for (Object item : taxDetails) {
                                ResponseTaxDetail detail = (ResponseTaxDetail) item;
                                // Each request is keyed by the activity's customsDeclNo and that
                                // detail's duty memo number; this path does not call resetUi.
                                CustomsConfirmActivity.requestTaxPdfAddr(activity, activity.customsDeclNo, detail.getDutyMemoNo(), new TaxDetailItemCallback(counter, results, detail, taxDetails, activity, listInvoker, 0));
                            }
                        }
                    }
                    else {
                        activity.resetUi();
                        activity.showErrorMessage(responseData.getMsg());
                    }
                }
                return;
            }
            default: {
                CustomsConfirmActivity activity = this.activity;
                // Unlike mode 0, which resets the UI only on its error paths, this branch resets
                // it before looking at the reply at all.
                activity.resetUi();
                if (!response.isSuccessful()) {
                    // The body is read inside each branch, so each response consumes it exactly
                    // once.
                    ResponseBody responseBody = response.body();
                    if (responseBody == null) {
                        errorText = null;
                    }
                    else {
                        errorText = responseBody.string();
                    }
                    activity.handleUpdateFailure("(queryCustomsVerified) response: " + errorText);
                    try {
                        ResponseData responseData = (ResponseData) new Gson().fromJson(errorText, new ResponseStringTypeToken2().getType());
                        // Status "O" carries a fresh login token; store it and retry the request
                        if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                            CharSequence token = (CharSequence) responseData.getData();
                            if (token != null && token.length() != 0) {
                                activity.putSecureValue("loginToken", ((String) responseData.getData()));
                                // This cast sits inside the try, so a callback of another type
                                // throws here; the catch then shows the response error after the
                                // token has already been stored.
                                activity.queryCustomsVerified(declarationNo, verifyCode, ((CustomsConfirmAction3) listInvoker));
                                return;
                            }
                        }
                        if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "L")) {
                            activity.handleLoginExpired();
                        }
                        else if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "P")) {
                            activity.showMessageWithCallback(responseData.getMsg(), new CustomsDialogCallback(activity, 0));
                        }
                        else {
                            activity.showErrorMessage(responseData.getMsg());
                        }
                    }
                    catch (Exception ignored) {
                        String message = activity.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                        activity.showErrorMessage(message);
                    }
                }
                else {
                    ResponseBody responseBody = response.body();
                    if (responseBody == null) {
                        successText = null;
                    }
                    else {
                        successText = responseBody.string();
                    }
                    activity.handleUpdateFailure("(queryCustomsVerified)success response: " + successText);
                    ResponseData responseData;
                    try {
                        // A 2xx body uses the customs-detail envelope type, not the string
                        // envelope used on the error path.
                        responseData = (ResponseData) new Gson().fromJson(successText, new CustomsDetailTypeToken().getType());
                    }
                    catch (Exception ignored) {
                        responseData = null;
                    }
                    // No resetUi is needed here, because this branch already reset the UI on
                    // entry.
                    if (responseData == null) {
                        String message = activity.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                        activity.showErrorMessage(message);
                        return;
                    }
                    if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "Y")) {
                        ResponseQueryCustomsDetail detail = (ResponseQueryCustomsDetail) responseData.getData();
                        // A Y status with null data ends silently, with no message and no
                        // callback.
                        if (detail != null) {
                            // OkHttp delivers callbacks on its own worker threads, so the detail
                            // is posted to the UI thread before the callback receives it.
                            activity.runOnUiThread(() -> listInvoker.invoke(detail));
                        }
                    }
                    else {
                        // A non-Y status inside a 2xx reply only shows the server message.
                        activity.showErrorMessage(responseData.getMsg());
                    }
                }
            }
        }
    }
}

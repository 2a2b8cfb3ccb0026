/*
 * Turns the outcome of one OkHttp call into screen actions for one of nine request branches.
 * requestType 0 to 7 each have a case, and every other value takes the change-name default. Each
 * constructor fills the same five fields, and both callbacks cast them to the types of the chosen
 * branch. A response branch reads the body once as text, passes it with a tag to
 * handleUpdateFailure, parses it with Gson into ResponseData and acts on its status string.
 * Branches 1, 2, 3, 5, 6 and the default share one rule: "O" with non-empty data stores it as
 * loginToken and sends the request again, and "L" calls handleLoginExpired.
 */
package ixravio;

import android.content.Intent;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponsePublishData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentDetail;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmBeforehandDetailActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsQueryActivity;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.android.forms.ui.activity.query.QueryOrderScanActivity;
import com.dalverix.android.forms.network.dataModule.ResponseTxn;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentAccountActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterBaseActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One Callback serves several request kinds. requestType picks the branch in both methods and
 * decides how callback, payload and accountNo are read, so their runtime types must match that
 * branch's casts or a ClassCastException follows.
 */
public final class ActivityResponseCallback implements Callback {
    /**
     * Selects the branch in onFailure and onResponse. Values 0 to 7 each have their own case. Any
     * other value falls to the default change-name branch, which casts activity to
     * RegisterIdCardActivity; this includes a value passed through the int-taking constructors.
     */
    public final int requestType;
    /**
     * Held as BaseActivity but cast per branch, for example to CustomsQueryActivity for 3 or
     * QueryPaymentAccountActivity for 5. A wrong subclass fails only when a response or failure
     * arrives.
     */
    public final BaseActivity activity;
    /**
     * Typed Object because its role changes with requestType. For 0 it is a Function0 run after
     * error dialogs, and for 1 and 2 a Function2 taking a Boolean and the data. For 4 it is a
     * Function0 data callback, and for the default a Function0 run on success. For 3, 5 and 6 it
     * is a String passed back when the request is repeated, and for 7 a String handed to the
     * token-refresh follow-up.
     */
    public final Object callback;
    /**
     * First argument whenever a branch repeats its request, whether after a new loginToken or, for
     * 0 and 7, after a token refresh. The default branch fills it with the name.
     */
    public final String accountNo;
    /**
     * Also typed by requestType. For 0 it is the Function1 that receives the announcement list,
     * and for 1, 2, 3 and the default a String sent again on retry. For 4 it is the Function0
     * attached to error dialogs, for 5 the TriFunction payment listener, for 6 the ListInvoker and
     * for 7 the Function1 that receives the Boolean.
     */
    public final Object payload;

    /**
     * Handles a call that got no HTTP response. Both parameters are null-checked first, so a null
     * throws before any cast. Fields are copied to locals once; each case then casts activity and,
     * where it needs one, callback or payload to that branch's type, and returns.
     */
    @Override
    public final void onFailure(Call call, IOException exception) {
        Object resultCallback = this.callback;
        BaseActivity activity = this.activity;
        int requestType = this.requestType;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(exception, "e");
        switch (requestType) {
            // Tax PDF request from the confirm screen. After the message goes to
            // handleUpdateFailure, the Function2 gets Boolean.FALSE and null data, the same pair
            // the response branch sends after a parse failure.
            case 1: {
                String failureLog = "(getTaxPDF)fail :" + exception.getMessage();
                ((CustomsConfirmActivity) activity).handleUpdateFailure(failureLog);
                Boolean result = Boolean.FALSE;
                ((Function2) resultCallback).invoke(result, null);
                return;
            }
            // Same as case 1 for the beforehand detail screen; only the activity cast differs.
            case 2: {
                String failureLog = "(getTaxPDF)fail :" + exception.getMessage();
                ((CustomsConfirmBeforehandDetailActivity) activity).handleUpdateFailure(failureLog);
                Boolean result = Boolean.FALSE;
                ((Function2) resultCallback).invoke(result, null);
                return;
            }
            // Announcement request. It resets the UI and shows the generic response_error text,
            // not network_error as cases 3, 4, 6, 7 and the default do.
            case 0: {
                activity.resetUi();
                String message = activity.getString(StringResources.response_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // Here the callback field is the step run after the error dialog. The trailing int
                // (1 to 4) is passed at each use of ErrorDialogListener; both generic-error
                // catches pass 3.
                activity.showMessageWithCallback(message, new ErrorDialogListener(activity, (Function0<?>) resultCallback, 1));
                activity.handleUpdateFailure("(getAnnouncement)fail :" + exception.getMessage());
                return;
            }
            // Customs query. It shows network_error with no follow-up step, and neither callback
            // nor payload is read on this path.
            case 3: {
                CustomsQueryActivity queryActivity = (CustomsQueryActivity) activity;
                queryActivity.resetUi();
                String message = queryActivity.getString(StringResources.network_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                queryActivity.showErrorMessage(message);
                queryActivity.handleUpdateFailure("(queryCustomsVerified)fail :" + exception.getMessage());
                return;
            }
            // Order mapping. Here payload is the Function0 handed to the message dialog, the same
            // one the response branch attaches to its error dialogs.
            case 4: {
                QueryOrderScanActivity scanActivity = (QueryOrderScanActivity) activity;
                scanActivity.resetUi();
                String message = scanActivity.getString(StringResources.network_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                scanActivity.showMessageWithCallback(message, (Function0<?>) this.payload);
                scanActivity.handleUpdateFailure("(queryOrderMapping)fail :" + exception.getMessage());
                return;
            }
            // Payment. It only resets the UI and passes the text on; this tag appends the
            // exception's toString rather than getMessage(). The TriFunction listener in payload
            // is not called.
            case 5: {
                BaseActivity accountActivity = (QueryPaymentAccountActivity) activity;
                accountActivity.resetUi();
                accountActivity.handleUpdateFailure("(payMpp) onFailure: " + exception);
                return;
            }
            case 6: {
                QueryPaymentDetailActivity detailActivity = (QueryPaymentDetailActivity) activity;
                detailActivity.resetUi();
                String message = detailActivity.getString(StringResources.network_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                detailActivity.showErrorMessage(message);
                detailActivity.handleUpdateFailure("(queryPaymentDetail)fail :" + exception.getMessage());
                return;
            }
            // SMS white-list check. It resets the UI and shows network_error; the Function1 in
            // payload is not called here.
            case 7: {
                RegisterBaseActivity registerActivity = (RegisterBaseActivity) activity;
                registerActivity.resetUi();
                String message = registerActivity.getString(StringResources.network_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                registerActivity.showErrorMessage(message);
                registerActivity.handleUpdateFailure("(checkSmsWhiteList)fail :" + exception.getMessage());
                return;
            }
            // Reached by every requestType outside 0 to 7. A value meant for another screen
            // therefore casts activity to RegisterIdCardActivity and throws ClassCastException.
            default: {
                RegisterIdCardActivity idCardActivity = (RegisterIdCardActivity) activity;
                idCardActivity.resetUi();
                String message = idCardActivity.getString(StringResources.network_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                idCardActivity.showErrorMessage(message);
                idCardActivity.handleUpdateFailure("(changeName)fail :" + exception.getMessage());
                return;
            }

        }
    }

    /**
     * Handles any HTTP response, successful or not. Each case null-checks its parameters and
     * resets the UI, except cases 1 and 2. It reads the body once with ResponseBody.string(),
     * which consumes it. An IOException from that read happens outside the try blocks and leaves
     * this method, while parse and cast errors inside them become the branch's generic failure.
     */
    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        String account = this.accountNo;
        Object payloadRef = this.payload;
        Object callbackRef = this.callback;
        BaseActivity activity = this.activity;
        switch (requestType) {
            // Tax PDF address for the confirm screen. callback is the Function2 that receives a
            // Boolean and the data, and payload is the String sent again on retry.
            case 1: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                boolean successful = response.isSuccessful();
                Function2 resultCallback = (Function2) callbackRef;
                CustomsConfirmActivity confirmActivity = (CustomsConfirmActivity) activity;
                if (!successful) {
                    // If the body is null, bodyText stays null and Gson returns null for null
                    // input. The getStatus() call below then throws inside the try, and the
                    // callback gets FALSE and null.
                    ResponseBody body = response.body();
                    String bodyText;
                    if (body != null) {
                        bodyText = body.string();
                    } else {
                        bodyText = null;
                    }
                    String sequence = "(getTaxPDF) response: " + bodyText;
                    confirmActivity.handleUpdateFailure(sequence);
                    try {
                        ResponseData customsPdfResponse = (ResponseData) new Gson().fromJson(bodyText, new StringResponseType6().getType());
                        // a new login token was issued: store it and repeat the request
                        if (Intrinsics.areEqual(customsPdfResponse.getStatus(), "O")) {
                            // A retry needs a non-empty token. Status "O" with data "" skips this
                            // block, fails the "L" test and ends in invoke(FALSE, null). With a
                            // real token the method returns without calling resultCallback itself.
                            // The Function2 is cast to TaxDetailItemCallback for the repeat, so
                            // callers must pass that type.
                            CharSequence token = (CharSequence) customsPdfResponse.getData();
                            if (token != null && token.length() != 0) {
                                confirmActivity.putSecureValue("loginToken", (String) customsPdfResponse.getData());
                                CustomsConfirmActivity.requestTaxPdfAddr(confirmActivity, account, (String) payloadRef, (TaxDetailItemCallback) resultCallback);
                                return;
                            }
                        }
                        // Status "L" goes to handleLoginExpired with no callback. Any other
                        // status, or "O" without a token, reports FALSE and null.
                        if (Intrinsics.areEqual(customsPdfResponse.getStatus(), "L")) {
                            confirmActivity.handleLoginExpired();
                        } else {
                            resultCallback.invoke(Boolean.FALSE, null);
                        }
                    } catch (Exception unused) {
                        resultCallback.invoke(Boolean.FALSE, null);
                    }
                } else {
                    ResponseBody body = response.body();
                    String bodyText;
                    if (body != null) {
                        bodyText = body.string();
                    } else {
                        bodyText = null;
                    }
                    String sequence = "(getTaxPDF)success response: " + bodyText;
                    confirmActivity.handleUpdateFailure(sequence);
                    try {
                        // A 2xx body is parsed with a different type token than the error body.
                        // The Boolean is true only for status "Y", but the data goes out whatever
                        // the status: status "N" with data "x" yields invoke(false, "x").
                        ResponseData customsPdfResponse = (ResponseData) new Gson().fromJson(bodyText, new TaxPdfResponseType2().getType());
                        resultCallback.invoke(Intrinsics.areEqual(customsPdfResponse.getStatus(), "Y"), customsPdfResponse.getData());
                    } catch (Exception unused) {
                        resultCallback.invoke(Boolean.FALSE, null);
                    }
                }
                return;
            }
            // Mirrors case 1 for the beforehand detail screen, with its own type tokens. The retry
            // goes through the instance method fetchTaxPdfAddr rather than a static helper.
            case 2: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                boolean successful = response.isSuccessful();
                Function2 resultCallback = (Function2) callbackRef;
                CustomsConfirmBeforehandDetailActivity detailActivity = (CustomsConfirmBeforehandDetailActivity) activity;
                if (!successful) {
                    ResponseBody body = response.body();
                    String bodyText;
                    if (body != null) {
                        bodyText = body.string();
                    } else {
                        bodyText = null;
                    }
                    String sequence = "(getTaxPDF) response: " + bodyText;
                        detailActivity.handleUpdateFailure(sequence);
                    try {
                        ResponseData customsPdfResponse = (ResponseData) new Gson().fromJson(bodyText, new ResponseStringTypeToken13().getType());
                        if (Intrinsics.areEqual(customsPdfResponse.getStatus(), "O")) {
                            CharSequence token = (CharSequence) customsPdfResponse.getData();
                            if (token != null && token.length() != 0) {
                                detailActivity.putSecureValue("loginToken", (String) customsPdfResponse.getData());
                                detailActivity.fetchTaxPdfAddr(account, (String) payloadRef, (TaxDetailItemCallback) resultCallback);
                                return;
                            }
                        }
                        if (Intrinsics.areEqual(customsPdfResponse.getStatus(), "L")) {
                            detailActivity.handleLoginExpired();
                        } else {
                            resultCallback.invoke(Boolean.FALSE, null);
                        }
                    } catch (Exception unused) {
                        resultCallback.invoke(Boolean.FALSE, null);
                    }
                } else {
                    ResponseBody body = response.body();
                    String bodyText;
                    if (body != null) {
                        bodyText = body.string();
                    } else {
                        bodyText = null;
                    }
                    String sequence = "(getTaxPDF)success response: " + bodyText;
                        detailActivity.handleUpdateFailure(sequence);
                    try {
                        ResponseData customsPdfResponse = (ResponseData) new Gson().fromJson(bodyText, new TaxPdfResponseType().getType());
                        resultCallback.invoke(Intrinsics.areEqual(customsPdfResponse.getStatus(), "Y"), customsPdfResponse.getData());
                    } catch (Exception unused) {
                        resultCallback.invoke(Boolean.FALSE, null);
                    }
                }
                return;
            }
            // Announcements. callback is the Function0 used as the follow-up of every error
            // dialog, and payload is the Function1 that receives the list. resetUi runs before the
            // body is read.
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                activity.resetUi();
                boolean successful = response.isSuccessful();
                Function0<?> dataCallback1 = (Function0<?>) callbackRef;
                Function1 resultCallback = (Function1) payloadRef;
                if (!successful) {
                    ResponseBody body = response.body();
                    String bodyText;
                    if (body != null) {
                        bodyText = body.string();
                    } else {
                        bodyText = null;
                    }
                    activity.handleUpdateFailure("(getAnnouncement) response: " + bodyText);
                    try {
                        ResponseData content = (ResponseData) new Gson().fromJson(bodyText, new ResponseDataStringToken6().getType());
                        String status = content.getStatus();
                        // "T": a new client token, then the same announcement request again.
                        if (Intrinsics.areEqual(status, "T")) {
                            // requestAuthToken gets a lambda that repeats requestAnnouncement with
                            // the same account and both callbacks, so a retried request keeps the
                            // original list receiver.
                            activity.requestAuthToken(TokenRequestType.REFRESH, () -> {
                                activity.requestAnnouncement(account, dataCallback1, resultCallback);
                                return Unit.INSTANCE;
                            });
                        } else if (Intrinsics.areEqual(status, "F")) {
                            // Status "F" opens LoginActivity and calls neither callback; the
                            // current screen is not finished here.
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                        } else {
                            // Any other error status shows the server message, with callback as
                            // the dialog's follow-up.
                            activity.showMessageWithCallback(content.getMsg(), new ErrorDialogListener(activity, dataCallback1, 2));
                        }
                    } catch (Exception unused) {
                        String message = activity.getString(StringResources.response_error);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        activity.showMessageWithCallback(message, new ErrorDialogListener(activity, dataCallback1, 3));
                    }
                } else {
                    ResponseBody body = response.body();
                    String bodyText;
                    if (body != null) {
                        bodyText = body.string();
                    } else {
                        bodyText = null;
                    }
                    activity.handleUpdateFailure("(getAnnouncement)success response: " + bodyText);
                    // As in the error branch, a null body or unreadable JSON shows the generic
                    // error.
                    try {
                        ResponseData content = (ResponseData) new Gson().fromJson(bodyText, new PublishDataListTypeToken().getType());
                        String status = content.getStatus();
                        // On "Y" the data list goes to payload. If that data is null, neither
                        // callback runs and no message is shown. "N" counts as an empty result
                        // rather than an error, and any other status shows the message dialog.
                        if (Intrinsics.areEqual(status, "Y")) {
                            List publishList = (List) content.getData();
                            if (publishList != null) {
                                resultCallback.invoke(publishList);
                            }
                        } else if (Intrinsics.areEqual(status, "N")) {
                            resultCallback.invoke(CollectionsKt.emptyList());
                        } else {
                            activity.showMessageWithCallback(content.getMsg(), new ErrorDialogListener(activity, dataCallback1, 4));
                        }
                    } catch (Exception unused) {
                        String message = activity.getString(StringResources.response_error);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        activity.showMessageWithCallback(message, new ErrorDialogListener(activity, dataCallback1, 3));
                    }
                }
                return;
            }
            // Customs query. callback and payload are both Strings, passed back with account to
            // queryCustoms when a new loginToken arrives. There is no result callback, so each
            // outcome ends in a message or in finishing the screen.
            case 3: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                CustomsQueryActivity queryActivity = (CustomsQueryActivity) activity;
                queryActivity.resetUi();
                if (!response.isSuccessful()) {
                    ResponseBody body2 = response.body();
                    String bodyText;
                    if (body2 != null) {
                        bodyText = body2.string();
                    } else {
                        bodyText = null;
                    }
                    queryActivity.handleUpdateFailure("(queryCustomsList) response: " + bodyText);
                    try {
                        ResponseData queryCustomsResponse = (ResponseData) new Gson().fromJson(bodyText, new ResponseStringTypeToken2().getType());
                        if (Intrinsics.areEqual(queryCustomsResponse.getStatus(), "O")) {
                            CharSequence token = (CharSequence) queryCustomsResponse.getData();
                            if (token != null && token.length() != 0) {
                                queryActivity.putSecureValue("loginToken", (String) queryCustomsResponse.getData());
                                queryActivity.queryCustoms(account, (String) callbackRef, (String) payloadRef);
                                return;
                            }
                        }
                        if (Intrinsics.areEqual(queryCustomsResponse.getStatus(), "L")) {
                            queryActivity.handleLoginExpired();
                        } else {
                            queryActivity.showErrorMessage(queryCustomsResponse.getMsg());
                        }
                    } catch (Exception unused) {
                        String message = queryActivity.getString(StringResources.response_error);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        queryActivity.showErrorMessage(message);
                    }
                } else {
                    ResponseBody body2 = response.body();
                    String bodyText;
                    if (body2 != null) {
                        bodyText = body2.string();
                    } else {
                        bodyText = null;
                    }
                    queryActivity.handleUpdateFailure("(queryCustomsList)success response: " + bodyText);
                    try {
                        ResponseData queryResponse = (ResponseData) new Gson().fromJson(bodyText, new CustomsListTypeToken().getType());
                        // On "Y" the data is serialised back to JSON with a new Gson and stored
                        // under queryCustomsVerified, and then the screen finishes. Any other
                        // status shows the server message and keeps the screen open.
                        if (Intrinsics.areEqual(queryResponse.getStatus(), "Y")) {
                            String verifiedJson = new Gson().toJson(queryResponse.getData());
                            Intrinsics.checkNotNull(verifiedJson);
                            queryActivity.putSecureValue("queryCustomsVerified", verifiedJson);
                            queryActivity.finish();
                        } else {
                            queryActivity.showErrorMessage(queryResponse.getMsg());
                        }
                    } catch (Exception unused) {
                        String message = queryActivity.getString(StringResources.response_error);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        queryActivity.showErrorMessage(message);
                    }
                }
                return;
            }
            // Order mapping. callback is the data callback, and payload is the Function0 attached
            // to error dialogs. Unlike the other branches, the error body is not parsed here but
            // handed to QueryOrderScanActivity.handleResponse.
            case 4: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                QueryOrderScanActivity scanActivity = (QueryOrderScanActivity) activity;
                scanActivity.resetUi();
                boolean successful = response.isSuccessful();
                Function0<?> dialogHandler = (Function0<?>) payloadRef;
                Function0 dataCallback = (Function0) callbackRef;
                if (!successful) {
                    ResponseBody body3 = response.body();
                    String bodyText;
                    if (body3 != null) {
                        bodyText = body3.string();
                    } else {
                        bodyText = null;
                    }
                    scanActivity.handleUpdateFailure("(queryOrderMapping) response: " + bodyText);
                    try {
                        // handleResponse gets the body text, the data callback and a
                        // DeferredActionTask built from the same screen, account and callback. If
                        // it throws, the generic response_error is shown with payload as the
                        // follow-up.
                        QueryOrderScanActivity.handleResponse(scanActivity, bodyText, dataCallback, (Function0) new DeferredActionTask(scanActivity, account, dataCallback, 3));
                    } catch (Exception unused) {
                        String message = scanActivity.getString(StringResources.response_error);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        scanActivity.showMessageWithCallback(message, dialogHandler);
                    }
                } else {
                    ResponseBody body3 = response.body();
                    String bodyText;
                    if (body3 != null) {
                        bodyText = body3.string();
                    } else {
                        bodyText = null;
                    }
                    scanActivity.handleUpdateFailure("(queryOrderMapping)success response: " + bodyText);
                    try {
                        ResponseData orderMappingResponse = (ResponseData) new Gson().fromJson(bodyText, new OrderDetailToken().getType());
                        if (Intrinsics.areEqual(orderMappingResponse.getStatus(), "Y")) {
                            // On "Y" the parsed response and the data callback go into a
                            // TaskRunnable3, which runOnUiThread posts to the activity's main
                            // thread. Other statuses show the server message with payload
                            // attached.
                            scanActivity.runOnUiThread(new TaskRunnable3(orderMappingResponse, dataCallback, 15, scanActivity));
                        } else {
                            scanActivity.showMessageWithCallback(orderMappingResponse.getMsg(), dialogHandler);
                        }
                    } catch (Exception unused) {
                        String message = scanActivity.getString(StringResources.response_error);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        scanActivity.showMessageWithCallback(message, dialogHandler);
                    }
                }
                return;
            }
            // Payment. Unlike cases 0 to 4 and 6, the body is read and passed on before
            // isSuccessful() is checked, so both branches share one bodyText. callback is the
            // String sent again on retry, and payload is the TriFunction listener.
            case 5: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                QueryPaymentAccountActivity accountActivity = (QueryPaymentAccountActivity) activity;
                accountActivity.resetUi();
                ResponseBody body7 = response.body();
                String bodyText;
                if (body7 != null) {
                    bodyText = body7.string();
                } else {
                    bodyText = null;
                }
                accountActivity.handleUpdateFailure("(payMpp) response: " + bodyText);
                boolean successful = response.isSuccessful();
                // Default sequence number, reported whenever the data or its txnSeqNo is null.
                String txnSeqNo = "";
                TriFunction resultListener = (TriFunction) payloadRef;
                if (!successful) {
                    try {
                        ResponseData errorPayload = (ResponseData) new Gson().fromJson(bodyText, new ResponseStringTypeToken7().getType());
                        // For the retry, the TriFunction is passed to requestMppPayment cast to
                        // PaymentCallback, so on this path payload must be both types.
                        if (Intrinsics.areEqual(errorPayload.getStatus(), "O")) {
                            CharSequence token = (CharSequence) errorPayload.getData();
                            if (token != null && token.length() != 0) {
                                accountActivity.putSecureValue("loginToken", (String) errorPayload.getData());
                                accountActivity.requestMppPayment(account, (String) callbackRef, (PaymentCallback) resultListener);
                                return;
                            }
                        }
                        if (Intrinsics.areEqual(errorPayload.getStatus(), "L")) {
                            accountActivity.handleLoginExpired();
                        } else if (Intrinsics.areEqual(errorPayload.getStatus(), "N")) {
                            resultListener.apply(Boolean.FALSE, errorPayload.getMsg(), "");
                        } else {
                            accountActivity.showErrorMessage(errorPayload.getMsg());
                        }
                    } catch (Exception unused) {
                        String str = accountActivity.getString(StringResources.response_error);
                        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                        accountActivity.showErrorMessage(str);
                    }
                } else {
                    // Both "Y" and any other status reach the listener. Only the boolean differs.
                    // A parse failure shows the generic error.
                    try {
                        ResponseData payResponse = (ResponseData) new Gson().fromJson(bodyText, new TxnResponseTypeToken().getType());
                        // Example: status "Y" with message "ok" and a txn whose txnSeqNo is "123"
                        // gives apply(TRUE, "ok", "123"). The same status with null data gives
                        // apply(TRUE, "ok", "").
                        if (Intrinsics.areEqual(payResponse.getStatus(), "Y")) {
                            Boolean flag2 = Boolean.TRUE;
                            String msg2 = payResponse.getMsg();
                            ResponseTxn txn = (ResponseTxn) payResponse.getData();
                            if (txn != null) {
                                String seqNo = txn.getTxnSeqNo();
                                if (seqNo != null) {
                                    txnSeqNo = seqNo;
                                }
                            }
                            resultListener.apply(flag2, msg2, txnSeqNo);
                        } else {
                            Boolean bool3 = Boolean.FALSE;
                            String msg3 = payResponse.getMsg();
                            ResponseTxn txn = (ResponseTxn) payResponse.getData();
                            if (txn != null) {
                                String seqNo = txn.getTxnSeqNo();
                                if (seqNo != null) {
                                    txnSeqNo = seqNo;
                                }
                            }
                            resultListener.apply(bool3, msg3, txnSeqNo);
                        }
                    } catch (Exception unused) {
                        String str = accountActivity.getString(StringResources.response_error);
                        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                        accountActivity.showErrorMessage(str);
                    }
                }
                return;
            }
            // Payment detail. callback is the String sent again with account to fetchPaymentDetail
            // after a new loginToken, and payload is the ListInvoker that receives the detail.
            case 6: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                QueryPaymentDetailActivity detailActivity = (QueryPaymentDetailActivity) activity;
                detailActivity.resetUi();
                boolean successful = response.isSuccessful();
                ListInvoker resultCallback = (ListInvoker) payloadRef;
                if (!successful) {
                    ResponseBody body4 = response.body();
                    String bodyText;
                    if (body4 != null) {
                        bodyText = body4.string();
                    } else {
                        bodyText = null;
                    }
                    detailActivity.handleUpdateFailure("(queryPaymentDetail) response: " + bodyText);
                    try {
                        ResponseData detailResponse = (ResponseData) new Gson().fromJson(bodyText, new ResponseStringTypeToken4().getType());
                        if (Intrinsics.areEqual(detailResponse.getStatus(), "O")) {
                            CharSequence token = (CharSequence) detailResponse.getData();
                            if (token != null && token.length() != 0) {
                                detailActivity.putSecureValue("loginToken", (String) detailResponse.getData());
                                detailActivity.fetchPaymentDetail(account, (String) callbackRef, resultCallback);
                                return;
                            }
                        }
                        if (Intrinsics.areEqual(detailResponse.getStatus(), "L")) {
                            detailActivity.handleLoginExpired();
                        } else {
                            detailActivity.showErrorMessage(detailResponse.getMsg());
                        }
                    } catch (Exception unused) {
                        String message = detailActivity.getString(StringResources.response_error);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        detailActivity.showErrorMessage(message);
                    }
                } else {
                    ResponseBody body4 = response.body();
                    String bodyText;
                    if (body4 != null) {
                        bodyText = body4.string();
                    } else {
                        bodyText = null;
                    }
                    detailActivity.handleUpdateFailure("(queryPaymentDetail)success response: " + bodyText);
                    try {
                        ResponseData paymentDetailResponse = (ResponseData) new Gson().fromJson(bodyText, new ResponseQueryPaymentDetailToken().getType());
                        // Only a "Y" status with non-null data calls the ListInvoker, passing the
                        // ResponseQueryPaymentDetail. "Y" with null data does nothing further
                        // here, and other statuses show the server message.
                        if (Intrinsics.areEqual(paymentDetailResponse.getStatus(), "Y")) {
                            ResponseQueryPaymentDetail paymentDetail = (ResponseQueryPaymentDetail) paymentDetailResponse.getData();
                            if (paymentDetail != null) {
                                resultCallback.invoke(paymentDetail);
                            }
                        } else {
                            detailActivity.showErrorMessage(paymentDetailResponse.getMsg());
                        }
                    } catch (Exception unused) {
                        String message = detailActivity.getString(StringResources.response_error);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        detailActivity.showErrorMessage(message);
                    }
                }
                return;
            }
            // SMS white-list check. The body is parsed the same way whatever the HTTP status, and
            // this branch has no loginToken retry. payload is the Function1 that receives the
            // Boolean result, and callback is a String kept for the token-refresh follow-up.
            case 7: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                RegisterBaseActivity registerActivity = (RegisterBaseActivity) activity;
                registerActivity.resetUi();
                ResponseBody body4 = response.body();
                String bodyText;
                if (body4 != null) {
                    bodyText = body4.string();
                } else {
                    bodyText = null;
                }
                registerActivity.handleUpdateFailure("(checkSmsWhiteList) response: " + bodyText);
                Function1 resultCallback = (Function1) payloadRef;
                try {
                    ResponseData webCheckObj = (ResponseData) new Gson().fromJson(bodyText, new StringDataResponseType().getType());
                    // A switch on a String throws NullPointerException when getStatus() is null.
                    // The catch below then shows the generic response_error, as it does for a null
                    // body.
                    switch (webCheckObj.getStatus()) {
                        case "Y":
                            resultCallback.invoke(Boolean.TRUE);
                            break;
                        case "N":
                            resultCallback.invoke(Boolean.FALSE);
                            break;
                        case "T":
                            // Status "T" asks requestAuthToken for a REFRESH and hands it an
                            // ActivityActionLambda holding the screen, accountNo, the String
                            // callback and the Function1 cast to RegisterIdCardLambda. On this
                            // path payload must therefore be that type.
                            ActivityActionLambda invokeEventSource1 = new ActivityActionLambda(registerActivity, this.accountNo, (String) callbackRef, (RegisterIdCardLambda) resultCallback, 1);
                            registerActivity.requestAuthToken(TokenRequestType.REFRESH, invokeEventSource1);
                            break;
                        default:
                            registerActivity.showErrorMessage(webCheckObj.getMsg());
                            break;
                    }
                } catch (Exception unused) {
                    String msg = registerActivity.getString(StringResources.response_error);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                    registerActivity.showErrorMessage(msg);
                }
                return;
            }
            // Change name on the ID card screen, taken by every requestType outside 0 to 7.
            // callback is the Function0 run on success, and payload is the String sent again with
            // accountNo after a new loginToken. The HTTP status is not checked.
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                RegisterIdCardActivity idCardActivity = (RegisterIdCardActivity) activity;
                idCardActivity.resetUi();
                ResponseBody body5 = response.body();
                String bodyText;
                if (body5 != null) {
                    bodyText = body5.string();
                } else {
                    bodyText = null;
                }
                idCardActivity.handleUpdateFailure("(changeName) response: " + bodyText);
                Function0 dataCallback = (Function0) callbackRef;
                try {
                    ResponseData response1 = (ResponseData) new Gson().fromJson(bodyText, new StringDataResponseType().getType());
                    // "Y" is tested first, so a success never reaches the token or login checks,
                    // and each outcome returns at once.
                    if (Intrinsics.areEqual(response1.getStatus(), "Y")) {
                        dataCallback.invoke();
                        return;
                    }
                    // "O" with empty data falls through to the "L" test and then to
                    // showErrorMessage with the server message.
                    if (Intrinsics.areEqual(response1.getStatus(), "O")) {
                        CharSequence token = (CharSequence) response1.getData();
                        if (token != null && token.length() != 0) {
                            idCardActivity.putSecureValue("loginToken", (String) response1.getData());
                            RegisterIdCardActivity.submitChangeName(idCardActivity, account, (String) payloadRef, dataCallback);
                            return;
                        }
                    }
                    if (Intrinsics.areEqual(response1.getStatus(), "L")) {
                        idCardActivity.handleLoginExpired();
                        return;
                    }
                    idCardActivity.showErrorMessage(response1.getMsg());
                    return;
                } catch (Exception unused) {
                    String message = idCardActivity.getString(StringResources.response_error);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    idCardActivity.showErrorMessage(message);
                }
                return;
            }

        }
    }

    /**
     * Fixes requestType to 4. The arguments cross over: invokeEventSource goes into payload, where
     * error dialogs use it, and dataCallback goes into callback.
     */
    public ActivityResponseCallback(QueryOrderScanActivity activity, Function0<?> invokeEventSource, Function0<?> dataCallback, String accountNo) {
        this.requestType = 4;
        this.activity = activity;
        this.payload = invokeEventSource;
        this.callback = dataCallback;
        this.accountNo = accountNo;
    }


    /**
     * Fixes requestType to 0. callback is the follow-up for error dialogs, and payload is the
     * consumer of the ResponsePublishData list, which also receives an empty list on status "N".
     */
    public ActivityResponseCallback(BaseActivity activity, Function0<?> callback, Function1<? super List<ResponsePublishData>, ?> payload, String accountNo) {
        this.requestType = 0;
        this.activity = activity;
        this.callback = callback;
        this.payload = payload;
        this.accountNo = accountNo;
    }

    /**
     * Fixes requestType to 7, the SMS white-list check. The String stored in callback is passed back
     * when the check is retried.
     */
    public ActivityResponseCallback(RegisterBaseActivity activity, Function1<? super Boolean, ?> payload, String accountNo, String callback) {
        this.requestType = 7;
        this.activity = activity;
        this.payload = payload;
        this.accountNo = accountNo;
        this.callback = callback;
    }

    /**
     * The ID card screen's change-name request (requestType 8, the default branch): onDone goes into
     * callback, the name into accountNo and the English name into payload, sent again after a new
     * login token.
     */
    public ActivityResponseCallback(RegisterIdCardActivity activity, Function0<?> onDone, String name, String englishName, int requestType) {
        this.requestType = requestType;
        this.activity = activity;
        this.callback = onDone;
        this.accountNo = name;
        this.payload = englishName;
    }

    /**
     * General form where the caller picks requestType, suited to branches whose callback is a
     * String, such as 3, 5 and 6. payload is untyped, so nothing here checks that it matches the
     * cast its branch will make.
     */
    public ActivityResponseCallback(BaseActivity activity, String accountNo, String callback, Object payload, int requestType) {
        this.requestType = requestType;
        this.activity = activity;
        this.accountNo = accountNo;
        this.callback = callback;
        this.payload = payload;
    }

    /**
     * Stores the Listener as callback, the name as accountNo and payId as payload. Branches 1 and
     * 2 cast callback to Function2 (and to TaxDetailItemCallback on retry) and payload to String,
     * so the Listener must be those types there.
     */
    public ActivityResponseCallback(BaseActivity activity, Listener invokeEventSource, String name, String payId, int requestType) {
        this.requestType = requestType;
        this.activity = activity;
        this.callback = invokeEventSource;
        this.accountNo = name;
        this.payload = payId;
    }
}

/*
 * Handles the OkHttp result of one of five queries made by a QueryMoreActivity, chosen by kind: 0
 * appointment, 1 declaration, 2 goods, 3 order, any other value payment. Each branch first resets
 * the activity's UI, then reports to it. On a transport failure it shows the network_error text
 * and passes a tagged message to handleUpdateFailure. On a response the body is read once, passed
 * to handleUpdateFailure, and parsed with Gson through a type token chosen by kind. A status of
 * "Y" stores the data as JSON under a kind-specific secure key and finishes the activity. A
 * non-2xx response may store a new "loginToken" and call the matching query again.
 */
package ixravio;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.query.QueryMoreActivity;

import java.io.IOException;
import java.util.Collection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class QueryCallback implements Callback {
    /**
     * Both callbacks switch on this value, so it fixes the type token, the secure key, the log tag
     * and the query method used.
     */
    public final int kind;
    public final QueryMoreActivity activity;

    public QueryCallback(QueryMoreActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        // One error text serves all five branches; they differ only in the tag, so kind 2 passes
        // "(queryGoods)fail :" followed by the exception message.
        int queryPayment_e = R.string.network_error;
        switch (this.kind) {
            case 0:
                // Kotlin's null checks throw for a null call or exception before the activity is
                // touched.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "");
                QueryMoreActivity activity = this.activity;
                // The UI is reset before the error is shown, so the screen leaves its waiting
                // state even when no response arrived.
                activity.resetUi();
                String strConvert = activity.getString(queryPayment_e);
                Intrinsics.checkNotNullExpressionValue(strConvert, "getString(...)");
                activity.showErrorMessage(strConvert);
                activity.handleUpdateFailure("(queryAppointment)fail :" + iOException.getMessage());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "");
                QueryMoreActivity activity2 = this.activity;
                activity2.resetUi();
                String strConvert2 = activity2.getString(queryPayment_e);
                Intrinsics.checkNotNullExpressionValue(strConvert2, "getString(...)");
                activity2.showErrorMessage(strConvert2);
                activity2.handleUpdateFailure("(queryDecl)fail :" + iOException.getMessage());
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "");
                QueryMoreActivity activity3 = this.activity;
                activity3.resetUi();
                String strConvert3 = activity3.getString(queryPayment_e);
                Intrinsics.checkNotNullExpressionValue(strConvert3, "getString(...)");
                activity3.showErrorMessage(strConvert3);
                activity3.handleUpdateFailure("(queryGoods)fail :" + iOException.getMessage());
                return;
            case 3:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "");
                QueryMoreActivity activity4 = this.activity;
                activity4.resetUi();
                String strConvert4 = activity4.getString(queryPayment_e);
                Intrinsics.checkNotNullExpressionValue(strConvert4, "getString(...)");
                activity4.showErrorMessage(strConvert4);
                activity4.handleUpdateFailure("(queryOrder)fail :" + iOException.getMessage());
                return;
            // Covers kind 4 and every other value, including negatives.
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "");
                QueryMoreActivity activity5 = this.activity;
                activity5.resetUi();
                String strConvert5 = activity5.getString(queryPayment_e);
                Intrinsics.checkNotNullExpressionValue(strConvert5, "getString(...)");
                activity5.showErrorMessage(strConvert5);
                activity5.handleUpdateFailure("(queryPayment)fail :" + iOException.getMessage());
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        QueryMoreActivity activity = this.activity;
        int i = this.kind;
        // Stays null when the response has no body; the log text then reads "null", and Gson
        // returns null for a null string, so the later getStatus call throws.
        String responseBody = null;
        // Default stored when the data list is null or empty, so such a result is saved as an
        // empty string rather than "[]".
        String json = "";
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Shown when an error body cannot be parsed or handled.
        int queryPayment_e = R.string.response_error;
        Gson gson = new Gson();
        switch (i) {
            case 0:
                activity.resetUi();
                // ResponseBody.string() consumes the stream, so each path reads the body exactly
                // once into responseBody and works only with that copy.
                if (!response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        responseBody = body.string();
                    }
                    activity.handleUpdateFailure("(queryAppointment) response: " + responseBody);
                    try {
                        // The error body is parsed with String data; e.g.
                        // {"status":"O","data":"abc"} stores "abc" as "loginToken" and calls
                        // queryAppointment.
                        ResponseData responseData = (ResponseData) gson.fromJson(responseBody, new ResponseStringTypeToken2().getType());
                        String string = responseData.getStatus();
                        String string2 = (String) responseData.getData();
                        // Status "O" with null or empty data falls to the else branch, where any
                        // status other than "L" shows the server's msg.
                        if (Intrinsics.areEqual(string, "O") && !(string2 == null || string2.length() == 0)) {
                            activity.putSecureValue("loginToken", (String) responseData.getData());
                            activity.queryAppointment();
                        } else {
                            String string3 = responseData.getStatus();
                            String string4 = responseData.getMsg();
                            if (Intrinsics.areEqual(string3, "L")) {
                                activity.handleLoginExpired();
                            } else {
                                activity.showErrorMessage(string4);
                            }
                        }
                        return;
                    } catch (Exception e) {
                        String strConvert = activity.getString(queryPayment_e);
                        Intrinsics.checkNotNullExpressionValue(strConvert, "getString(...)");
                        activity.showErrorMessage(strConvert);
                        return;
                    }
                }
                // Successful HTTP path; its parsing is not inside a try, so an exception here
                // leaves onResponse.
                ResponseBody body2 = response.body();
                if (body2 != null) {
                    responseBody = body2.string();
                }
                activity.handleUpdateFailure("(queryAppointment)success response: " + responseBody);
                ResponseData responseData2 = (ResponseData) gson.fromJson(responseBody, new AppointTypeToken().getType());
                String string5 = responseData2.getStatus();
                String string6 = responseData2.getMsg();
                // Only status "Y" counts as success; the list is turned back into JSON with a new
                // Gson and stored before the activity finishes.
                if (Intrinsics.areEqual(string5, "Y")) {
                    Collection data = (Collection) responseData2.getData();
                    if (data != null && !data.isEmpty()) {
                        json = new Gson().toJson(responseData2.getData());
                    }
                    // json is either the empty default or Gson's output here.
                    Intrinsics.checkNotNull(json);
                    activity.putSecureValue("queryAppoint", json);
                    activity.finish();
                    return;
                }
                // Any status other than "Y" shows msg and leaves the activity open.
                activity.showErrorMessage(string6);
                return;
            // Same flow as kind 0 for the declaration query: its own type tokens, the
            // "(queryDecl)" tag, queryDeclaration on a new token, and the "queryDeclaration" key.
            case 1:
                activity.resetUi();
                if (!response.isSuccessful()) {
                    ResponseBody body3 = response.body();
                    if (body3 != null) {
                        responseBody = body3.string();
                    }
                    activity.handleUpdateFailure("(queryDecl) response: " + responseBody);
                    try {
                        ResponseData responseData3 = (ResponseData) gson.fromJson(responseBody, new ResponseDataStringTypeToken4().getType());
                        String string7 = responseData3.getStatus();
                        String string8 = (String) responseData3.getData();
                        // Example: status "O" with data "t1" stores "t1" as "loginToken" and calls
                        // queryDeclaration; status "L" calls handleLoginExpired.
                        if (Intrinsics.areEqual(string7, "O") && !(string8 == null || string8.length() == 0)) {
                            activity.putSecureValue("loginToken", (String) responseData3.getData());
                            activity.queryDeclaration();
                        } else {
                            String string9 = responseData3.getStatus();
                            String string10 = responseData3.getMsg();
                            if (Intrinsics.areEqual(string9, "L")) {
                                activity.handleLoginExpired();
                            } else {
                                activity.showErrorMessage(string10);
                            }
                        }
                        return;
                    } catch (Exception e2) {
                        String strConvert2 = activity.getString(queryPayment_e);
                        Intrinsics.checkNotNullExpressionValue(strConvert2, "getString(...)");
                        activity.showErrorMessage(strConvert2);
                        return;
                    }
                }
                ResponseBody body4 = response.body();
                if (body4 != null) {
                    responseBody = body4.string();
                }
                activity.handleUpdateFailure("(queryDecl)success response: " + responseBody);
                // The data is read as a Collection, so the token must describe a list-valued
                // ResponseData.
                ResponseData responseData4 = (ResponseData) gson.fromJson(responseBody, new ResponseQueryDeclListType2().getType());
                String string11 = responseData4.getStatus();
                String string12 = responseData4.getMsg();
                if (Intrinsics.areEqual(string11, "Y")) {
                    Collection data2 = (Collection) responseData4.getData();
                    if (data2 != null && !data2.isEmpty()) {
                        json = new Gson().toJson(responseData4.getData());
                    }
                    Intrinsics.checkNotNull(json);
                    // An empty or null list stores the empty string under "queryDeclaration".
                    activity.putSecureValue("queryDeclaration", json);
                    activity.finish();
                    return;
                }
                activity.showErrorMessage(string12);
                return;
            // Goods query: same error handling as the kinds above, with ResponseStringTypeA for
            // the error body and queryGoods on a new token.
            case 2:
                activity.resetUi();
                if (!response.isSuccessful()) {
                    ResponseBody body5 = response.body();
                    if (body5 != null) {
                        responseBody = body5.string();
                    }
                    activity.handleUpdateFailure("(queryGoods) response: " + responseBody);
                    try {
                        Object obj3 = gson.fromJson(responseBody, new ResponseStringTypeA().getType());
                        ResponseData responseData5 = (ResponseData) obj3;
                        String string13 = responseData5.getStatus();
                        String string14 = (String) responseData5.getData();
                        if (Intrinsics.areEqual(string13, "O") && !(string14 == null || string14.length() == 0)) {
                            activity.putSecureValue("loginToken", (String) responseData5.getData());
                            activity.queryGoods();
                        } else {
                            String string15 = responseData5.getStatus();
                            String string16 = responseData5.getMsg();
                            if (Intrinsics.areEqual(string15, "L")) {
                                activity.handleLoginExpired();
                            } else {
                                activity.showErrorMessage(string16);
                            }
                        }
                        return;
                    } catch (Exception e3) {
                        String strConvert3 = activity.getString(queryPayment_e);
                        Intrinsics.checkNotNullExpressionValue(strConvert3, "getString(...)");
                        activity.showErrorMessage(strConvert3);
                        return;
                    }
                }
                ResponseBody body6 = response.body();
                if (body6 != null) {
                    responseBody = body6.string();
                }
                activity.handleUpdateFailure("(queryGoods)success response: " + responseBody);
                ResponseData responseData6 = (ResponseData) gson.fromJson(responseBody, new ResponseQueryGoodsListType().getType());
                String string17 = responseData6.getStatus();
                String string18 = responseData6.getMsg();
                if (Intrinsics.areEqual(string17, "Y")) {
                    Collection data3 = (Collection) responseData6.getData();
                    // Both branches make the same logTransaction call, so each "Y" goods response
                    // is logged whether or not its list is empty.
                    if (data3 == null || data3.isEmpty()) {
                        BaseActivity.logTransaction(activity, "", "", null, 12);
                    } else {
                        BaseActivity.logTransaction(activity, "", "", null, 12);
                    }
                    if (data3 != null && !data3.isEmpty()) {
                        json = new Gson().toJson(responseData6.getData());
                    }
                    Intrinsics.checkNotNull(json);
                    // Stored under "queryGoods" before finish, as in the other kinds.
                    activity.putSecureValue("queryGoods", json);
                    activity.finish();
                } else {
                    activity.showErrorMessage(string18);
                }
                return;
            // Order query: unlike the other kinds, a non-2xx body is handed whole to
            // handleLegacyLoginResponse with a QueryMoreLabelProvider of kind 0.
            case 3:
                activity.resetUi();
                if (!response.isSuccessful()) {
                    ResponseBody body7 = response.body();
                    if (body7 != null) {
                        responseBody = body7.string();
                    }
                    activity.handleUpdateFailure("(queryOrder) response: " + responseBody);
                    try {
                        activity.handleLegacyLoginResponse(responseBody, new QueryMoreLabelProvider(activity, 0));
                        return;
                    } catch (Exception e4) {
                        String strConvert4 = activity.getString(queryPayment_e);
                        Intrinsics.checkNotNullExpressionValue(strConvert4, "getString(...)");
                        activity.showErrorMessage(strConvert4);
                        return;
                    }
                }
                ResponseBody body8 = response.body();
                if (body8 != null) {
                    responseBody = body8.string();
                }
                activity.handleUpdateFailure("(queryOrder)success response: " + responseBody);
                // Success parsing uses ResponseOrderListType; a "Y" result is stored under
                // "queryOrder".
                ResponseData responseData7 = (ResponseData) gson.fromJson(responseBody, new ResponseOrderListType().getType());
                String string19 = responseData7.getStatus();
                String string20 = responseData7.getMsg();
                if (Intrinsics.areEqual(string19, "Y")) {
                    Collection data4 = (Collection) responseData7.getData();
                    if (data4 != null && !data4.isEmpty()) {
                        json = new Gson().toJson(responseData7.getData());
                    }
                    Intrinsics.checkNotNull(json);
                    activity.putSecureValue("queryOrder", json);
                    activity.finish();
                    return;
                }
                activity.showErrorMessage(string20);
                return;
            // Payment query, reached for kind 4 and any unlisted kind; its error body uses the
            // same token as kind 0.
            default:
                activity.resetUi();
                if (!response.isSuccessful()) {
                    ResponseBody body9 = response.body();
                    if (body9 != null) {
                        responseBody = body9.string();
                    }
                    activity.handleUpdateFailure("(queryPayment) response: " + responseBody);
                    try {
                        Object obj4 = gson.fromJson(responseBody, new ResponseStringTypeToken2().getType());
                        ResponseData responseData8 = (ResponseData) obj4;
                        String string21 = responseData8.getStatus();
                        String string22 = (String) responseData8.getData();
                        // A new token is stored and queryPayment called; a status of "L" instead
                        // calls handleLoginExpired.
                        if (Intrinsics.areEqual(string21, "O") && !(string22 == null || string22.length() == 0)) {
                            activity.putSecureValue("loginToken", (String) responseData8.getData());
                            activity.queryPayment();
                        } else {
                            String string23 = responseData8.getStatus();
                            String string24 = responseData8.getMsg();
                            if (Intrinsics.areEqual(string23, "L")) {
                                activity.handleLoginExpired();
                            } else {
                                activity.showErrorMessage(string24);
                            }
                        }
                        return;
                    } catch (Exception e5) {
                        String strConvert5 = activity.getString(queryPayment_e);
                        Intrinsics.checkNotNullExpressionValue(strConvert5, "getString(...)");
                        activity.showErrorMessage(strConvert5);
                        return;
                    }
                }
                ResponseBody body10 = response.body();
                if (body10 != null) {
                    responseBody = body10.string();
                }
                activity.handleUpdateFailure("(queryPayment)success response: " + responseBody);
                ResponseData responseData9 = (ResponseData) gson.fromJson(responseBody, new PaymentListResponseType().getType());
                String string25 = responseData9.getStatus();
                String string26 = responseData9.getMsg();
                // A "Y" result parsed with PaymentListResponseType is stored under "queryPayment"
                // and ends the activity; any other status shows msg.
                if (Intrinsics.areEqual(string25, "Y")) {
                    Collection data5 = (Collection) responseData9.getData();
                    if (data5 != null && !data5.isEmpty()) {
                        json = new Gson().toJson(responseData9.getData());
                    }
                    Intrinsics.checkNotNull(json);
                    activity.putSecureValue("queryPayment", json);
                    activity.finish();
                    return;
                }
                activity.showErrorMessage(string26);
                return;
        }
    }
}

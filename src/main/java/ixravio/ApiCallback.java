/*
 * Handles the OkHttp result of several requests, with the mode field choosing the branch: modes 0,
 * 1 and 2 serve BaseContactActivity or CustomsBaseActivity screens, and every other mode serves a
 * login flow that reports to a ResultCallback4. The second constructor fixes that login mode at 3.
 * Modes 0 to 2 call resetUi, pass the body text tagged with the request name to
 * handleUpdateFailure, and parse it with Gson into a ResponseData of the matching type token.
 * Depending on its status string, a branch hands data to the listener, stores a new loginToken and
 * reissues the request with the saved arguments, reports an expired login or shows a message. The
 * generic fields hold different types per mode, so each branch casts them back to what its
 * constructor stored.
 */
package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseContact;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsBaseActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.BaseContactActivity;
import com.welnotix.mid.MidProxy;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * All six fields are final and set once by a constructor. OkHttp passes the callback only the Call
 * and the Response, so the fields carry everything a branch needs to retry or report.
 */
public final class ApiCallback implements Callback {
    /**
     * Selects the case in both callbacks: 0, 1 and 2 have their own cases, and any other value
     * falls to default, the login branch.
     */
    public final int mode;
    /**
     * The screen in modes 0 to 2. From the second constructor it is the ResultCallback4 that
     * receives login results.
     */
    public final Object owner;
    /**
     * In modes 0 to 2 this is a String request argument that is passed again on retry, and mode 2
     * saves it as "accountNnhiCard" on success. In mode 3 it is the BaseActivity used for strings
     * and error actions.
     */
    public final Object firstArg;
    /**
     * A String request argument in modes 0 to 2, or the MidProxy in mode 3.
     */
    public final Object secondArg;
    /**
     * A request argument reused on retry. Mode 2 saves it as "birth" on success, and mode 3 hands
     * it to IdVerifyCallback.
     */
    public final String stringArg;
    /**
     * The receiver of the result: a ListInvoker in mode 0, an ActivityCallback2 in mode 1 and a
     * ValueSupplier in mode 2. In mode 3 it is the Map given to IdVerifyCallback.
     */
    public final Object callback;

    /**
     * The mode passed here picks the branch, so it must match the activity subtype and listener
     * type that branch casts to.
     */
    public ApiCallback(BaseActivity activity, String stringArg, String firstArg, String secondArg, Object listener, int mode) {
        this.mode = mode;
        this.owner = activity;
        this.stringArg = stringArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.callback = listener;
    }

    /**
     * Runs when no HTTP response arrived at all. Modes 0 to 2 call resetUi before reporting the
     * exception message with a request tag.
     */
    @Override
    public final void onFailure(Call call, IOException iOException) {
        switch (this.mode) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(iOException, "e");
                // Unlike modes 1 and 2, mode 0 shows no network_error message; it only passes the
                // failure text on.
                BaseContactActivity baseContactActivity = (BaseContactActivity) this.owner;
                baseContactActivity.resetUi();
                baseContactActivity.handleUpdateFailure("(getContact)fail :" + iOException.getMessage());
                return;
            case 1:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(iOException, "e");
                CustomsBaseActivity customsBaseActivity = (CustomsBaseActivity) this.owner;
                customsBaseActivity.resetUi();
                String string4 = customsBaseActivity.getString(StringIds2.network_error);
                VerifyUtilsKt.checkNotNullNamed(string4, "getString(...)");
                customsBaseActivity.showErrorMessage(string4);
                customsBaseActivity.handleUpdateFailure("(getCustomsAllProcess)fail :" + iOException.getMessage());
                return;
            case 2:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(iOException, "e");
                CustomsBaseActivity customsBaseActivity2 = (CustomsBaseActivity) this.owner;
                customsBaseActivity2.resetUi();
                String string5 = customsBaseActivity2.getString(StringIds2.network_error);
                VerifyUtilsKt.checkNotNullNamed(string5, "getString(...)");
                customsBaseActivity2.showErrorMessage(string5);
                customsBaseActivity2.handleUpdateFailure("(updateInfo)fail :" + iOException.getMessage());
                return;
            default:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(iOException, "e");
                // Here owner is the result callback, so the string resource is read from the
                // activity kept in firstArg, and the login is reported as failed.
                String string2 = ((BaseActivity) this.firstArg).getString(StringIds2.network_error);
                VerifyUtilsKt.checkNotNullNamed(string2, "getString(...)");
                ((ResultCallback4) this.owner).onLoginResult(string2, "", false);
                String str = "(loginTWID)fail :" + iOException.getMessage();
                VerifyUtilsKt.checkParameterNotNull(str, "message");
                return;
        }
    }

    /**
     * Runs whenever the server answered, including HTTP error codes, so each branch checks
     * isSuccessful or the body's status itself. Modes 0 to 2 read the body outside any try, so an
     * IOException from that read leaves this method.
     */
    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        switch (this.mode) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                BaseContactActivity baseContactActivity = (BaseContactActivity) this.owner;
                baseContactActivity.resetUi();
                // A non-2xx reply is still expected to hold JSON with a status and msg. With no
                // body, the text is null and the tagged message ends in "null".
                if (!response.isSuccessful()) {
                    ResponseBody body = response.body();
                    String string = body != null ? body.string() : null;
                    baseContactActivity.handleUpdateFailure("(getContact) response: " + string);
                    try {
                        // Gson returns null for a null or empty body, so getStatus then throws and
                        // the catch shows response_error, as it does for malformed JSON.
                        ResponseData responseData = (ResponseData) new Gson().fromJson(string, new ErrorMessageType().getType());
                        if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "T")) {
                            // Status "T" asks for a refreshed token and passes requestAuthToken an
                            // AccountUpdateAction built from this callback's saved arguments and
                            // listener.
                            baseContactActivity.requestAuthToken(TokenRequestType.REFRESH, new AccountUpdateAction(baseContactActivity, this.stringArg, (String) this.firstArg, (String) this.secondArg, (ListInvoker) this.callback, 0));
                            return;
                        }
                        baseContactActivity.showErrorMessage(responseData.getMsg());
                        return;
                    } catch (Exception unused) {
                        String string2 = baseContactActivity.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(string2, "getString(...)");
                        baseContactActivity.showErrorMessage(string2);
                        return;
                    }
                }
                ResponseBody body2 = response.body();
                String string3 = body2 != null ? body2.string() : null;
                baseContactActivity.handleUpdateFailure("(getContact)success response: " + string3);
                // A malformed or empty success body shows response_error.
                ResponseData responseData2;
                try {
                    responseData2 = (ResponseData) new Gson().fromJson(string3, new ContactResponseType().getType());
                } catch (Exception unused6) {
                    responseData2 = null;
                }
                if (responseData2 == null) {
                    String string10 = baseContactActivity.getString(StringIds2.response_error);
                    VerifyUtilsKt.checkNotNullNamed(string10, "getString(...)");
                    baseContactActivity.showErrorMessage(string10);
                    return;
                }
                // Only status "Y" hands data to the listener. A "Y" reply without data ends with
                // nothing shown, and any other status shows msg.
                if (VerifyUtilsKt.equalsSafe(responseData2.getStatus(), "Y")) {
                    ResponseContact responseContact = (ResponseContact) responseData2.getData();
                    if (responseContact != null) {
                        ((ListInvoker) this.callback).invoke(responseContact);
                        return;
                    }
                    return;
                }
                baseContactActivity.showErrorMessage(responseData2.getMsg());
                return;
            case 1:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                CustomsBaseActivity customsBaseActivity = (CustomsBaseActivity) this.owner;
                customsBaseActivity.resetUi();
                // Cast once here because both the retry path and the success path need the same
                // listener.
                ActivityCallback2 listInvoker = (ActivityCallback2) this.callback;
                if (!response.isSuccessful()) {
                    ResponseBody body3 = response.body();
                    String string4 = body3 != null ? body3.string() : null;
                    customsBaseActivity.handleUpdateFailure("(getCustomsAllProcess) response: " + string4);
                    try {
                        ResponseData responseData3 = (ResponseData) new Gson().fromJson(string4, new ResponseStringTypeToken2().getType());
                        // The token branch needs status "O", non-null data and a non-empty string.
                        // For example, {"status":"O","data":""} fails the length test, then falls
                        // to the "L" check and, failing that, to the message dialog.
                        if (!VerifyUtilsKt.equalsSafe(responseData3.getStatus(), "O") || responseData3.getData() == null || ((String) responseData3.getData()).length() == 0) {
                            if (VerifyUtilsKt.equalsSafe(responseData3.getStatus(), "L")) {
                                customsBaseActivity.handleLoginExpired();
                                return;
                            }
                            // The dialog's click handler finishes the activity, so an unhandled
                            // error status closes this screen.
                            customsBaseActivity.showMessageWithCallback(responseData3.getMsg(), (dialog, which) -> customsBaseActivity.finish());
                            return;
                        }
                        // The new token is stored first, and then the same query is reissued with
                        // the saved arguments and listener.
                        customsBaseActivity.putSecureValue("loginToken", (String) responseData3.getData());
                        customsBaseActivity.queryCustomsAllProcess(this.stringArg, (String) this.firstArg, (String) this.secondArg, listInvoker);
                        return;
                    } catch (Exception unused2) {
                        String string5 = customsBaseActivity.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(string5, "getString(...)");
                        customsBaseActivity.showErrorMessage(string5);
                        return;
                    }
                }
                ResponseBody body4 = response.body();
                String string6 = body4 != null ? body4.string() : null;
                customsBaseActivity.handleUpdateFailure("(getCustomsAllProcess)success response: " + string6);
                ResponseData responseData4;
                try {
                    responseData4 = (ResponseData) new Gson().fromJson(string6, new ResponseDataListToken().getType());
                } catch (Exception unused7) {
                    responseData4 = null;
                }
                if (responseData4 == null) {
                    String string11 = customsBaseActivity.getString(StringIds2.response_error);
                    VerifyUtilsKt.checkNotNullNamed(string11, "getString(...)");
                    customsBaseActivity.showErrorMessage(string11);
                    return;
                }
                if (VerifyUtilsKt.equalsSafe(responseData4.getStatus(), "Y")) {
                    List list = (List) responseData4.getData();
                    if (list != null) {
                        // OkHttp runs enqueued callbacks on a background thread, so the list is
                        // handed to the listener through runOnUiThread.
                        customsBaseActivity.runOnUiThread(() -> listInvoker.invoke(list));
                        return;
                    }
                    return;
                }
                // As in the error path, an unexpected status shows msg and finishes the screen on
                // click.
                customsBaseActivity.showMessageWithCallback(responseData4.getMsg(), (dialog, which) -> customsBaseActivity.finish());
                return;
            case 2:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                CustomsBaseActivity customsBaseActivity2 = (CustomsBaseActivity) this.owner;
                customsBaseActivity2.resetUi();
                // Mode 2 never checks the HTTP code: success and error replies both go through the
                // same status checks on the parsed body.
                ResponseBody responseBody = response.body();
                String string7 = responseBody != null ? responseBody.string() : null;
                customsBaseActivity2.handleUpdateFailure("(updateInfo) response: " + string7);
                try {
                    ResponseData responseData5 = (ResponseData) new Gson().fromJson(string7, new ResponseDataStringTypeToken6().getType());
                    // For example, {"status":"O","data":"abc"} stores "abc" as loginToken and
                    // calls updateUserInfo again with the same arguments and listener.
                    if (VerifyUtilsKt.equalsSafe(responseData5.getStatus(), "O") && responseData5.getData() != null && ((String) responseData5.getData()).length() != 0) {
                        customsBaseActivity2.putSecureValue("loginToken", (String) responseData5.getData());
                        customsBaseActivity2.updateUserInfo(this.stringArg, (String) this.firstArg, (String) this.secondArg, (ValueSupplier) this.callback);
                        return;
                    }
                    if (VerifyUtilsKt.equalsSafe(responseData5.getStatus(), "L")) {
                        customsBaseActivity2.handleLoginExpired();
                        return;
                    } else if (VerifyUtilsKt.equalsSafe(responseData5.getStatus(), "Y")) {
                        // On "Y" the submitted values are saved before the listener runs.
                        customsBaseActivity2.putSecureValue("birth", this.stringArg);
                        customsBaseActivity2.putSecureValue("accountNnhiCard", (String) this.firstArg);
                        ((ValueSupplier) this.callback).invoke();
                        return;
                    } else {
                        customsBaseActivity2.showErrorMessage(responseData5.getMsg());
                        return;
                    }
                } catch (Exception unused3) {
                    // Catches malformed JSON and a null parse result, whose getStatus call throws.
                    String string8 = customsBaseActivity2.getString(StringIds2.response_error);
                    VerifyUtilsKt.checkNotNullNamed(string8, "getString(...)");
                    customsBaseActivity2.showErrorMessage(string8);
                    return;
                }
            default:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                // The body is read first, inside its own try, so a read failure reports
                // network_error to the result callback rather than leaving onResponse.
                ResponseBody body5 = response.body();
                String string9;
                try {
                    string9 = body5 != null ? body5.string() : null;
                } catch (IOException unused) {
                    ((ResultCallback4) this.owner).onLoginResult(((BaseActivity) this.firstArg).getString(StringIds2.network_error), "", false);
                    return;
                }
                if (!response.isSuccessful()) {
                    Type type = new ErrorMessageType().getType();
                    VerifyUtilsKt.checkNotNullNamed(type, "getType(...)");
                    ResultCallback4 resultCallback4 = (ResultCallback4) this.owner;
                    // The try below wraps both the parse and the handler's invoke, so an exception
                    // from either goes to the mode-0 ResponseErrorAction.
                    ActivityActionHandler3 activityActionHandler3 = new ActivityActionHandler3(resultCallback4, 4);
                    ResponseErrorAction responseErrorAction = new ResponseErrorAction(resultCallback4, (BaseActivity) this.firstArg, 0);
                    try {
                        activityActionHandler3.invoke(new Gson().fromJson(string9, type));
                        return;
                    } catch (Exception unused4) {
                        responseErrorAction.invoke();
                        return;
                    }
                }
                // A 2xx body is parsed as the portal response and passed to an IdVerifyCallback
                // holding the MidProxy, stringArg, activity, map and result callback. Any
                // exception goes to the mode-1 ResponseErrorAction.
                Type type2 = new TwidPortalResponseToken().getType();
                VerifyUtilsKt.checkNotNullNamed(type2, "getType(...)");
                BaseActivity baseActivity = (BaseActivity) this.firstArg;
                ResultCallback4 resultCallback42 = (ResultCallback4) this.owner;
                IdVerifyCallback idVerifyCallback = new IdVerifyCallback((MidProxy) this.secondArg, this.stringArg, baseActivity, (Map) this.callback, resultCallback42, 3);
                ResponseErrorAction responseErrorAction2 = new ResponseErrorAction(resultCallback42, baseActivity, 1);
                try {
                    idVerifyCallback.invoke(new Gson().fromJson(string9, type2));
                    return;
                } catch (Exception unused5) {
                    responseErrorAction2.invoke();
                    return;
                }
        }
    }

    /**
     * Fixes mode 3, which no case matches, so both callbacks take their default branches. Here the
     * result callback is stored in owner and the activity in firstArg, the reverse of the first
     * constructor.
     */
    public ApiCallback(BaseActivity activity, MidProxy midProxy, String stringArg, Map map, ResultCallback4 callback) {
        this.mode = 3;
        this.owner = callback;
        this.firstArg = activity;
        this.secondArg = midProxy;
        this.stringArg = stringArg;
        this.callback = map;
    }
}

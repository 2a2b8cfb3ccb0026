// The rest of ApiCallback (ApiCallback.java), not in the build: modes 0 to 2, whose screens
// (BaseContactActivity, CustomsBaseActivity) are not compiled yet. They go back into ApiCallback's
// switches when those are in the build.

import com.dalverix.android.forms.network.dataModule.ResponseContact;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.ui.activity.customs.CustomsBaseActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.BaseContactActivity;

import java.util.List;

public final class ApiCallback implements Callback {
    public final void onFailure(Call call, IOException iOException) {
        switch (this.mode) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(iOException, "e");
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
        }
    }

    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                BaseContactActivity baseContactActivity = (BaseContactActivity) this.owner;
                baseContactActivity.resetUi();
                if (!response.isSuccessful()) {
                    ResponseBody body = response.body();
                    // The body is read once into a string and every later use takes this string,
                    // because an OkHttp body can be consumed only once.
                    String string = body != null ? body.string() : null;
                    baseContactActivity.handleUpdateFailure("(getContact) response: " + string);
                    try {
                        // A null body makes Gson return null, so getStatus throws. That and any
                        // parse error land in the catch and show the generic response_error text.
                        ResponseData responseData = (ResponseData) new Gson().fromJson(string, new ErrorResponseType().getType());
                        // Status "T" requests an auth token and hands over an AccountUpdateAction
                        // built from this call's arguments and listener.
                        if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "T")) {
                            BaseActivity.requestAuthTokenFor(baseContactActivity, new AccountUpdateAction(baseContactActivity, this.stringArg, (String) this.firstArg, (String) this.secondArg, (ListInvoker) this.callback, 0));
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
                // This parse is outside any try, so a malformed success body throws out of
                // onResponse instead of showing response_error.
                ResponseData responseData2 = (ResponseData) new Gson().fromJson(string3, new ContactResponseType().getType());
                if (VerifyUtilsKt.equalsSafe(responseData2.getStatus(), "Y")) {
                    ResponseContact responseContact = (ResponseContact) responseData2.getData();
                    // Status "Y" with null data ends silently, with no listener call and no
                    // message.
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
                ListInvoker listInvoker = (ListInvoker) this.callback;
                if (!response.isSuccessful()) {
                    ResponseBody body3 = response.body();
                    String string4 = body3 != null ? body3.string() : null;
                    customsBaseActivity.handleUpdateFailure("(getCustomsAllProcess) response: " + string4);
                    try {
                        ResponseData responseData3 = (ResponseData) new Gson().fromJson(string4, new ResponseDataStringToken4().getType());
                        // Status "O" with a non-empty string token stores it as "loginToken" and
                        // reissues the same query. Status "L" goes to login. Anything else,
                        // including "O" with empty data, shows the message.
                        if (!VerifyUtilsKt.equalsSafe(responseData3.getStatus(), "O") || responseData3.getData() == null || ((String) responseData3.getData()).length() == 0) {
                            if (VerifyUtilsKt.equalsSafe(responseData3.getStatus(), "L")) {
                                customsBaseActivity.navigateToLogin();
                                return;
                            }
                            customsBaseActivity.showMessageWithCallback(responseData3.getMsg(), new MessageCallback(customsBaseActivity, 0));
                            return;
                        }
                        customsBaseActivity.putSecureValue("loginToken", (String) responseData3.getData());
                        customsBaseActivity.queryCustomsAllProcess(this.stringArg, (String) this.firstArg, (String) this.secondArg, (ActivityCallback2) listInvoker);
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
                ResponseData responseData4 = (ResponseData) new Gson().fromJson(string6, new ResponseDataListToken().getType());
                if (VerifyUtilsKt.equalsSafe(responseData4.getStatus(), "Y")) {
                    List list = (List) responseData4.getData();
                    if (list != null) {
                        // The list reaches the listener on the UI thread. A null list ends
                        // silently.
                        customsBaseActivity.runOnUiThread(new CallbackRunnable((ActivityCallback2) listInvoker, list, 1));
                        return;
                    }
                    return;
                }
                customsBaseActivity.showMessageWithCallback(responseData4.getMsg(), new MessageCallback(customsBaseActivity, 1));
                return;
            case 2:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                CustomsBaseActivity customsBaseActivity2 = (CustomsBaseActivity) this.owner;
                customsBaseActivity2.resetUi();
                ResponseBody responseBody = response.body();
                // The order of the status tests matters: "O" with a non-empty token is tested
                // first, then "L", then "Y".
                String string7 = responseBody != null ? responseBody.string() : null;
                customsBaseActivity2.handleUpdateFailure("(updateInfo) response: " + string7);
                try {
                    ResponseData responseData5 = (ResponseData) new Gson().fromJson(string7, new ResponseDataStringTypeToken6().getType());
                    if (VerifyUtilsKt.equalsSafe(responseData5.getStatus(), "O") && responseData5.getData() != null && ((String) responseData5.getData()).length() != 0) {
                        // The new token is stored before updateUserInfo is repeated with the same
                        // arguments and callback.
                        customsBaseActivity2.putSecureValue("loginToken", (String) responseData5.getData());
                        customsBaseActivity2.updateUserInfo(this.stringArg, (String) this.firstArg, (String) this.secondArg, (ValueSupplier) this.callback);
                        return;
                    }
                    if (VerifyUtilsKt.equalsSafe(responseData5.getStatus(), "L")) {
                        customsBaseActivity2.navigateToLogin();
                        return;
                    } else if (VerifyUtilsKt.equalsSafe(responseData5.getStatus(), "Y")) {
                        // The submitted values (stringArg, firstArg) are persisted before the
                        // callback is notified.
                        customsBaseActivity2.putSecureValue("birth", this.stringArg);
                        customsBaseActivity2.putSecureValue("accountNnhiCard", (String) this.firstArg);
                        ((ValueSupplier) this.callback).invoke();
                        return;
                    } else {
                        customsBaseActivity2.showErrorMessage(responseData5.getMsg());
                        return;
                    }
                } catch (Exception unused3) {
                    String string8 = customsBaseActivity2.getString(StringIds2.response_error);
                    VerifyUtilsKt.checkNotNullNamed(string8, "getString(...)");
                    customsBaseActivity2.showErrorMessage(string8);
                    return;
                }
        }
    }
}

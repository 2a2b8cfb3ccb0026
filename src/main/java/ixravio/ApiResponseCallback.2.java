// The rest of ApiResponseCallback (ApiResponseCallback.java), not in the build: the checkName
// constructor and the request types 4 (logOut) and
// the default (getCustomsUrl) of onFailure and onResponse, whose BaseActivity requests are not written yet;
// types 0 (deleteAccountMsg), 1 (bankList), 2 (checkName) and 3 (getUserInfo) are in the build. Move a type's two cases into ApiResponseCallback.java with its caller.
package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseCheckName;
import com.dalverix.android.forms.network.dataModule.ResponseCustomsUrl;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseDeleteAccountMsg;
import com.dalverix.android.forms.network.dataModule.ResponseEZWAY;
import com.dalverix.android.forms.network.dataModule.ResponseUserInfo;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Handles the reply to one OkHttp request, whose kind is fixed by requestType. Every path logs
 * through handleUpdateFailure, successes included, and most paths reset the UI first.
 */
public final class ApiResponseCallback implements Callback {
    // 0: deleteAccountMsg, 1: bankList, 2: checkName, 3: getUserInfo, 4: logOut, otherwise getCustomsUrl
    public final int requestType;
    public final BaseActivity activity;
    public final ListInvoker callback;

    public ApiResponseCallback(BaseActivity baseActivity, ListInvoker listInvoker, int i) {
        this.requestType = i;
        this.activity = baseActivity;
        this.callback = listInvoker;
    }

    /**
     * Shorthand for a checkName callback: requestType is always 2.
     */
    public ApiResponseCallback(BaseActivity activity, ListInvoker callback) {
        this.requestType = 2;
        MemberDetail member = MemberDetail.NAME;
        this.activity = activity;
        this.callback = callback;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        switch (this.requestType) {
            case 4: {
                BaseActivity activity = this.activity;
                activity.resetUi();
                String string = activity.getString(R.string.network_error);
                activity.showErrorMessage(string);
                activity.handleUpdateFailure("(logOut)fail :" + e.getMessage());
                // Only logOut answers its caller on failure, with false, so a caller waiting for
                // the boolean is not left hanging.
                this.callback.invoke(false);
                return;
            }
            default: {
                BaseActivity activity = this.activity;
                activity.resetUi();
                String string = activity.getString(R.string.network_error);
                activity.showErrorMessage(string);
                activity.handleUpdateFailure("(getCustomsUrl)fail :" + e.getMessage());
                return;
            }
        }
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        // Fallbacks used by getUserInfo when the flag is absent: frqShopper becomes N and citizen
        // becomes Y, where most fields fall back to an empty string.
        String frqShopperFlag = "N";
        String citizenFlag = "Y";
        ListInvoker listInvoker = this.callback;
        BaseActivity baseActivity = this.activity;
        switch (this.requestType) {
            case 4: {
                baseActivity.resetUi();
                ResponseBody body = response.body();
                String responseBody = body != null ? body.string() : null;
                baseActivity.handleUpdateFailure("(logOut) response: " + responseBody);
                try {
                    Object fromJson = new Gson().fromJson(responseBody, new ResponseDataStringListToken().getType());
                    ResponseData responseData = (ResponseData) fromJson;
                    String status = responseData.getStatus();
                    // String-switch form: 69, 78 and 89 are the hash codes of "E", "N" and "Y",
                    // and equals confirms the match. Y and N both answer true, and E answers
                    // false. Any other status shows the server message and leaves the answer to
                    // CallbackDispatcher. A null status throws and reaches the catch, which
                    // answers false.
                    int hashCode = status.hashCode();
                    if (hashCode != 69) {
                        if (hashCode != 78) {
                            if (hashCode == 89 && status.equals("Y")) {
                                listInvoker.invoke(true);
                                return;
                            }
                        } else if (status.equals("N")) {
                            listInvoker.invoke(true);
                            return;
                        }
                    } else if (status.equals("E")) {
                        listInvoker.invoke(false);
                        return;
                    }
                    baseActivity.showMessageWithCallback(responseData.getMsg(), new CallbackDispatcher(2, listInvoker));
                } catch (Exception e) {
                    String string = baseActivity.getString(R.string.response_error);
                    baseActivity.showErrorMessage(string);
                    listInvoker.invoke(false);
                }
                return;
            }
            default: {
                baseActivity.resetUi();
                if (!response.isSuccessful()) {
                    ResponseBody body = response.body();
                    String responseBody = body != null ? body.string() : null;
                    baseActivity.handleUpdateFailure("(getCustomsUrl) response: " + responseBody);
                    try {
                        Object fromJson = new Gson().fromJson(responseBody, new StringResponseToken3().getType());
                        ResponseData responseData = (ResponseData) fromJson;
                        // T asks for a token refresh, with an AuthCallback of kind 1 handling the
                        // outcome.
                        if (Intrinsics.areEqual(responseData.getStatus(), "T")) {
                            AuthCallback authCallback = new AuthCallback(baseActivity, listInvoker, 1);
                            baseActivity.requestAuthToken(TokenRequestType.REFRESH, authCallback);
                        } else {
                            baseActivity.showErrorMessage(responseData.getMsg());
                        }
                    } catch (Exception e) {
                        String string = baseActivity.getString(R.string.response_error);
                        baseActivity.showErrorMessage(string);
                    }
                } else {
                    ResponseBody body = response.body();
                    String responseBody = body != null ? body.string() : null;
                    baseActivity.handleUpdateFailure("(getCustomsUrl)success response: " + responseBody);
                    Object fromJson = new Gson().fromJson(responseBody, new CustomsUrlResponseType().getType());
                    ResponseData responseData = (ResponseData) fromJson;
                    if (Intrinsics.areEqual(responseData.getStatus(), "Y")) {
                        ResponseCustomsUrl responseCustomsUrl = (ResponseCustomsUrl) responseData.getData();
                        if (responseCustomsUrl != null) {
                            // OkHttp delivers callbacks off the main thread, so the result is
                            // passed to the UI thread.
                            baseActivity.runOnUiThread(new DispatchTask2(8, listInvoker, responseCustomsUrl));
                        }
                    } else {
                        baseActivity.showErrorMessage(responseData.getMsg());
                    }
                }
                return;
            }
        }
    }
}

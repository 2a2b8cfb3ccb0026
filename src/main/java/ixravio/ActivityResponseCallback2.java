/*
 * Routes the outcome of an OkHttp call back to the screen that made it: the constructor pairs a
 * target object with an integer callbackType, and both onFailure and onResponse switch on that
 * integer to cast target and run the matching handling. Failures reset the screen, show the
 * network_error text and pass the exception message on. Replies are read once as text, passed to
 * handleUpdateFailure, parsed with Gson into ResponseData and branched on a one-letter status,
 * storing tokens or results through putSecureValue and posting UI work with runOnUiThread. Types
 * 10 and 11 hand their replies to two private helpers.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.register.RegisterMemberInfoActivity;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQA;
import com.dalverix.android.forms.network.dataModule.ResponseQAContent;
import com.dalverix.android.forms.util.LogType;
import com.dalverix.android.forms.ui.activity.customs.CustomsActivity;
import com.dalverix.android.forms.ui.activity.login.LoginForgetAccountActivity;
import com.dalverix.android.forms.ui.activity.login.LoginSetPasswordActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionQAActivity;
import com.dalverix.android.forms.ui.activity.query.QueryAppointActivity;
import com.dalverix.android.forms.ui.activity.query.QueryDeclActivity;
import com.dalverix.android.forms.ui.activity.query.QueryGoodsActivity;
import com.dalverix.android.forms.ui.activity.query.QueryOrderActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingChangePasswordActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingNotifyActivity;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.collections.CollectionsKt;

/**
 * One OkHttp callback shared by several screens. callbackType decides both how target is cast and
 * how the reply is handled, so the two must be paired correctly or the cast throws
 * ClassCastException on OkHttp's callback thread. The first commit's default (SettingNotifyActivity)
 * stands here as case 12.
 */
public final class ActivityResponseCallback2 implements Callback {
    // Selects which request this callback handles; target is the owning activity or listener.
    public final int callbackType;
    /**
     * Stays referenced by this callback while the call is pending, and is never reassigned, so
     * every invocation casts the same object.
     */
    public final Object target;

    /**
     * Keeps both values as given with no check; a null target or a type not listed in the switches
     * shows up only when a callback runs, where an unlisted type falls to default and does
     * nothing.
     */
    public ActivityResponseCallback2(Object target, int callbackType) {
        this.callbackType = callbackType;
        this.target = target;
    }


    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        // Case labels are not in numeric order (11 sits before 7, 9 and 10); order does not matter
        // to a switch, so a new type only needs a label that is unique here and in onResponse.
        switch (this.callbackType) {
            case 0: {
                CustomsActivity customsActivity = (CustomsActivity) this.target;
                customsActivity.resetUi();
                String message = customsActivity.getString(R.string.network_error);
                customsActivity.showErrorMessage(message);
                StringBuilder sb = new StringBuilder();
                // The tag in parentheses names the request, so this failure line can be told apart
                // from the others passed to handleUpdateFailure.
                sb.append("(queryCustomsList)fail :");
                sb.append(e.getMessage());
                customsActivity.handleUpdateFailure(sb.toString());
                return;
            }
            case 1: {
                ((ListInvoker) this.target).invoke(Boolean.FALSE);
                return;
            }
            case 2: {
                LoginForgetAccountActivity loginForgetAccountActivity = (LoginForgetAccountActivity) this.target;
                loginForgetAccountActivity.resetUi();
                String message = loginForgetAccountActivity.getString(R.string.network_error);
                loginForgetAccountActivity.showErrorMessage(message);
                StringBuilder sb = new StringBuilder();
                sb.append("(forgetAccount)fail :");
                sb.append(e.getMessage());
                loginForgetAccountActivity.handleUpdateFailure(sb.toString());
                return;
            }
            case 3: {
                LoginSetPasswordActivity loginSetPasswordActivity = (LoginSetPasswordActivity) this.target;
                loginSetPasswordActivity.resetUi();
                String message = loginSetPasswordActivity.getString(R.string.network_error);
                loginSetPasswordActivity.showErrorMessage(message);
                StringBuilder sb = new StringBuilder();
                sb.append("(setNewPassword)fail :");
                sb.append(e.getMessage());
                loginSetPasswordActivity.handleUpdateFailure(sb.toString());
                return;
            }
            case 4: {
                MoreFunctionQAActivity moreFunctionQAActivity = (MoreFunctionQAActivity) this.target;
                moreFunctionQAActivity.resetUi();
                String message = moreFunctionQAActivity.getString(R.string.network_error);
                moreFunctionQAActivity.showErrorMessage(message);
                StringBuilder sb = new StringBuilder();
                sb.append("(getQA)fail :");
                sb.append(e.getMessage());
                moreFunctionQAActivity.handleUpdateFailure(sb.toString());
                return;
            }
            case 5: {
                QueryAppointActivity queryAppointActivity = (QueryAppointActivity) this.target;
                queryAppointActivity.resetUi();
                String message = queryAppointActivity.getString(R.string.network_error);
                queryAppointActivity.showErrorMessage(message);
                StringBuilder sb = new StringBuilder();
                sb.append("(queryAppointment)fail :");
                sb.append(e.getMessage());
                queryAppointActivity.handleUpdateFailure(sb.toString());
                return;
            }
            case 6: {
                QueryDeclActivity queryDeclActivity = (QueryDeclActivity) this.target;
                queryDeclActivity.resetUi();
                String message = queryDeclActivity.getString(R.string.network_error);
                queryDeclActivity.showErrorMessage(message);
                StringBuilder sb = new StringBuilder();
                sb.append("(queryDecl)fail :");
                sb.append(e.getMessage());
                queryDeclActivity.handleUpdateFailure(sb.toString());
                return;
            }
            case 8: {
                QueryOrderActivity queryOrderActivity = (QueryOrderActivity) this.target;
                queryOrderActivity.resetUi();
                String message = queryOrderActivity.getString(R.string.network_error);
                queryOrderActivity.showErrorMessage(message);
                StringBuilder sb = new StringBuilder();
                sb.append("(queryOrder)fail :");
                sb.append(e.getMessage());
                queryOrderActivity.handleUpdateFailure(sb.toString());
                return;
            }
            // The tag changePassword used here differs from the logIn tag that onLogInResponse
            // writes for the same type, so searches for type 11 lines need both.
            case 11: {
                SettingChangePasswordActivity settingChangePasswordActivity = (SettingChangePasswordActivity) this.target;
                settingChangePasswordActivity.resetUi();
                String message = settingChangePasswordActivity.getString(R.string.network_error);
                settingChangePasswordActivity.showErrorMessage(message);
                StringBuilder sb = new StringBuilder();
                sb.append("(changePassword)fail :");
                sb.append(e.getMessage());
                settingChangePasswordActivity.handleUpdateFailure(sb.toString());
                return;
            }
            case 7: {
                QueryGoodsActivity queryGoodsActivity = (QueryGoodsActivity) this.target;
                queryGoodsActivity.resetUi();
                String message = queryGoodsActivity.getString(R.string.network_error);
                queryGoodsActivity.showErrorMessage(message);
                StringBuilder sb = new StringBuilder();
                sb.append("(queryGoods)fail :");
                sb.append(e.getMessage());
                queryGoodsActivity.handleUpdateFailure(sb.toString());
                return;
            }
            case 9: {
                QueryPaymentActivity queryPaymentActivity = (QueryPaymentActivity) this.target;
                queryPaymentActivity.resetUi();
                String message = queryPaymentActivity.getString(R.string.network_error);
                queryPaymentActivity.showErrorMessage(message);
                StringBuilder sb = new StringBuilder();
                sb.append("(queryPayment)fail :");
                sb.append(e.getMessage());
                queryPaymentActivity.handleUpdateFailure(sb.toString());
                return;
            }
            case 10: {
                RegisterMemberInfoActivity registerMemberInfoActivity = (RegisterMemberInfoActivity) this.target;
                registerMemberInfoActivity.resetUi();
                // Type 10 looks up its texts through StringIds2 rather than R.string, both here
                // and in onCheckAccountResponse.
                String message = registerMemberInfoActivity.getString(StringIds2.network_error);
                registerMemberInfoActivity.showErrorMessage(message);
                StringBuilder sb = new StringBuilder();
                sb.append("(checkAccount)fail :");
                sb.append(e.getMessage());
                registerMemberInfoActivity.handleUpdateFailure(sb.toString());
                return;
            }
            // Type 12, the first commit's default (every type without a case of its own).
            case 12: {
                SettingNotifyActivity settingNotifyActivity = (SettingNotifyActivity) this.target;
                settingNotifyActivity.resetUi();
                String message = settingNotifyActivity.getString(R.string.network_error);
                settingNotifyActivity.showErrorMessage(message);
                StringBuilder sb = new StringBuilder();
                sb.append("(sendMessage)fail :");
                sb.append(e.getMessage());
                settingNotifyActivity.handleUpdateFailure(sb.toString());
                return;
            }
            // Any other callbackType ends here with no resetUi and no message, so a screen wired
            // with an unlisted type is left as it was.
            default:
                return;
        }
    }


    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        // bodyText stays null when response.body() is null; the log line then ends in the text
        // null, and Gson.fromJson on a null string returns null, so the following getStatus call
        // throws and, inside a try, lands on response_error.
        String bodyText = null;
        // json keeps its empty default when the result list is null or empty; that empty string is
        // what gets stored and what selects the no-results path in types 5, 6, 7 and 9.
        String json = "";
        Object target = this.target;
        switch (this.callbackType) {
            case 0: {
                CustomsActivity customsActivity = (CustomsActivity) target;
                customsActivity.resetUi();
                if (!response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        // body.string() reads the whole body and closes it, so each branch reads
                        // it exactly once and keeps the text in bodyText for both the log line and
                        // the parse.
                        bodyText = body.string();
                    }
                    // The raw body goes to handleUpdateFailure before parsing, so the text is
                    // recorded even when Gson then fails.
                    customsActivity.handleUpdateFailure("(queryCustomsList) response: " + bodyText);
                    try {
                        // Type 0 parses its non-2xx reply with ResponseStringTypeToken2, where the
                        // other retrying types use StringDataTypeToken.
                        ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new ResponseStringTypeToken2().getType());
                        // Short-circuit order matters: the CharSequence cast runs only after
                        // status is O and data is non-null. Example: status O with data abc makes
                        // all three tests false, so abc is stored as loginToken; status O with
                        // empty data enters this block and, not being L, shows msg.
                        if (!Objects.equals(responseData.getStatus(), "O") || responseData.getData() == null || ((CharSequence) responseData.getData()).length() == 0) {
                            if (Objects.equals(responseData.getStatus(), "L")) {
                                customsActivity.handleLoginExpired();
                                return;
                            } else {
                                customsActivity.showErrorMessage(responseData.getMsg());
                                return;
                            }
                        }
                        // The new token is saved before queryCustomsList is called again, so the
                        // repeated request can read it.
                        customsActivity.putSecureValue("loginToken", (String) responseData.getData());
                        customsActivity.queryCustomsList();
                        return;
                    } catch (Exception e) {
                        String message = customsActivity.getString(R.string.response_error);
                        customsActivity.showErrorMessage(message);
                        return;
                    }
                } else {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyText = body.string();
                    }
                    customsActivity.handleUpdateFailure("(queryCustomsList)success response: " + bodyText);
                    // This 2xx branch has no try, so a parse failure or a null responseData is not
                    // caught in this method.
                    ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new CustomsListTypeToken().getType());
                    if (Objects.equals(responseData.getStatus(), "Y")) {
                        // A null list with status Y returns with nothing stored and no UI task
                        // posted.
                        List list = (List) responseData.getData();
                        if (list != null) {
                            // sortedWith returns a new sorted list for customsList, while the JSON
                            // saved below is built from the data in the order it arrived.
                            customsActivity.customsList = kotlin.collections.CollectionsKt.sortedWith(list, new MultiKeyComparator(2));
                            if (!list.isEmpty()) {
                                json = new Gson().toJson(responseData.getData());
                            }
                            // An empty list stores the empty json string, which replaces any
                            // earlier value saved under queryCustomsVerified.
                            customsActivity.putSecureValue("queryCustomsVerified", json);
                            // The UI work is posted with runOnUiThread because OkHttp calls this
                            // method off the main thread; the task gets the same json text that
                            // was stored.
                            customsActivity.runOnUiThread(new DispatchTask2(23, json, customsActivity));
                            return;
                        }
                        return;
                    }
                    // A status other than Y posts layout task 1 and then shows msg.
                    customsActivity.runOnUiThread(new CustomsLayoutRunnable(customsActivity, 1));
                    customsActivity.showErrorMessage(responseData.getMsg());
                    return;
                }
            }
            // Type 1 does not check isSuccessful and calls no screen methods; it reduces the reply
            // to a Boolean for the ListInvoker.
            case 1: {
                ListInvoker listInvoker = (ListInvoker) target;
                ResponseBody body = response.body();
                if (body != null) {
                    bodyText = body.string();
                }
                try {
                    String status = ((ResponseData) new Gson().fromJson(bodyText, new StringDataTypeToken().getType())).getStatus();
                    // The hash tests only narrow the choices and the equals calls decide. A
                    // one-character String hashes to its char value, so Y gives 89 and N gives 78:
                    // both Y and N yield TRUE, every other status FALSE. Example: status N has
                    // hash 78, passes equals, and the listener gets TRUE.
                    int hashCode = status.hashCode();
                    if (hashCode != 69) {
                        if (hashCode != 78) {
                            if (hashCode == 89 && status.equals("Y")) {
                                listInvoker.invoke(Boolean.TRUE);
                                return;
                            }
                            listInvoker.invoke(Boolean.FALSE);
                            return;
                        } else if (status.equals("N")) {
                            listInvoker.invoke(Boolean.TRUE);
                            return;
                        } else {
                            listInvoker.invoke(Boolean.FALSE);
                            return;
                        }
                    } else {
                        // E and any other status with the same hash both yield FALSE.
                        if (status.equals("E")) {
                            listInvoker.invoke(Boolean.FALSE);
                        } else {
                            listInvoker.invoke(Boolean.FALSE);
                        }
                        return;
                    }
                } catch (Exception e) {
                    listInvoker.invoke(Boolean.FALSE);
                    return;
                }
            }
            // Type 2 parses every reply the same way whatever the HTTP code: T asks for a
            // refreshed auth token and hands the result to ForgetAccountCallback, Y shows msg with
            // a follow-up callback, and other statuses show msg as an error.
            case 2: {
                LoginForgetAccountActivity loginForgetAccountActivity = (LoginForgetAccountActivity) target;
                loginForgetAccountActivity.resetUi();
                ResponseBody body = response.body();
                if (body != null) {
                    bodyText = body.string();
                }
                loginForgetAccountActivity.handleUpdateFailure("(forgetAccount) response: " + bodyText);
                try {
                    ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new StringDataTypeToken().getType());
                    String status = responseData.getStatus();
                    if (Objects.equals(status, "T")) {
                        // The next step waits on requestAuthToken; this callback does nothing more
                        // with the reply.
                        loginForgetAccountActivity.requestAuthToken(TokenRequestType.REFRESH, new ForgetAccountCallback(loginForgetAccountActivity, 0));
                        return;
                    } else if (Objects.equals(status, "Y")) {
                        loginForgetAccountActivity.showMessageWithCallback(responseData.getMsg(), new TaggedCallback(loginForgetAccountActivity, 20));
                        return;
                    } else {
                        loginForgetAccountActivity.showErrorMessage(responseData.getMsg());
                        return;
                    }
                } catch (Exception e) {
                    String message = loginForgetAccountActivity.getString(R.string.response_error);
                    loginForgetAccountActivity.showErrorMessage(message);
                    return;
                }
            }
            // Type 3 follows the same T, Y and other order as type 2, with its own refresh
            // provider and message callback tags.
            case 3: {
                LoginSetPasswordActivity loginSetPasswordActivity = (LoginSetPasswordActivity) target;
                loginSetPasswordActivity.resetUi();
                ResponseBody body = response.body();
                if (body != null) {
                    bodyText = body.string();
                }
                loginSetPasswordActivity.handleUpdateFailure("(setNewPassword) response: " + bodyText);
                try {
                    ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new StringDataTypeToken().getType());
                    String status = responseData.getStatus();
                    if (Objects.equals(status, "T")) {
                        loginSetPasswordActivity.requestAuthToken(TokenRequestType.REFRESH, new ActivityValueProvider(loginSetPasswordActivity, 7));
                        return;
                    } else if (Objects.equals(status, "Y")) {
                        loginSetPasswordActivity.showMessageWithCallback(responseData.getMsg(), new TaggedCallback(loginSetPasswordActivity, 21));
                        return;
                    } else {
                        loginSetPasswordActivity.showErrorMessage(responseData.getMsg());
                        return;
                    }
                } catch (Exception e) {
                    String message = loginSetPasswordActivity.getString(R.string.response_error);
                    loginSetPasswordActivity.showErrorMessage(message);
                    return;
                }
            }
            // Type 4 on a non-2xx reply only knows T, which requests a token refresh; any other
            // status, O and L included, shows msg.
            case 4: {
                MoreFunctionQAActivity moreFunctionQAActivity = (MoreFunctionQAActivity) target;
                moreFunctionQAActivity.resetUi();
                if (!response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyText = body.string();
                    }
                    moreFunctionQAActivity.handleUpdateFailure("(getQA) response: " + bodyText);
                    try {
                        ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new StringDataTypeToken().getType());
                        if (Objects.equals(responseData.getStatus(), "T")) {
                            moreFunctionQAActivity.requestAuthToken(TokenRequestType.REFRESH, new ActivityValueProvider(moreFunctionQAActivity, 10));
                            return;
                        } else {
                            moreFunctionQAActivity.showErrorMessage(responseData.getMsg());
                            return;
                        }
                    } catch (Exception e) {
                        String message = moreFunctionQAActivity.getString(R.string.response_error);
                        moreFunctionQAActivity.showErrorMessage(message);
                        return;
                    }
                } else {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyText = body.string();
                    }
                    moreFunctionQAActivity.handleUpdateFailure("(getQA)success response: " + bodyText);
                    ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new QaTypeToken().getType());
                    if (Objects.equals(responseData.getStatus(), "Y")) {
                        // Each ResponseQA becomes an entry of qaItems keyed by its type, holding
                        // its subject and context pairs as QaItem objects; a later entry with the
                        // same type replaces an earlier one.
                        List<ResponseQA> list = (List) responseData.getData();
                        if (list != null) {
                            for (ResponseQA responseQA : list) {
                                HashMap hashMap = moreFunctionQAActivity.qaItems;
                                String type = responseQA.getType();
                                // A null getContext() makes the loop throw, and this branch has no
                                // try.
                                Iterable<ResponseQAContent> iterable = (Iterable) responseQA.getContext();
                                // collectionSizeOrDefault uses the real size when the Iterable is
                                // a Collection and 10 otherwise; the value only presizes the list.
                                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                for (ResponseQAContent responseQAContent : iterable) {
                                    arrayList.add(new QaItem(responseQAContent.getSubject(), responseQAContent.getContext()));
                                }
                                // toList stores a new list, so the ArrayList built here is not
                                // shared with qaItems.
                                hashMap.put(type, CollectionsKt.toList(arrayList));
                            }
                        }
                        // The refresh task is posted even when the list is null, since it sits
                        // outside the null check.
                        moreFunctionQAActivity.runOnUiThread(new DispatchRunnable5(moreFunctionQAActivity, 26));
                        return;
                    }
                    moreFunctionQAActivity.showErrorMessage(responseData.getMsg());
                    return;
                }
            }
            // Type 7 appears before types 5 and 6 in this switch; only the label decides which
            // case runs.
            case 7: {
                QueryGoodsActivity queryGoodsActivity = (QueryGoodsActivity) target;
                queryGoodsActivity.resetUi();
                if (!response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyText = body.string();
                    }
                    queryGoodsActivity.handleUpdateFailure("(queryGoods) response: " + bodyText);
                    try {
                        ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new StringDataTypeToken().getType());
                        // Same O, L and other order as type 0; on O the token is stored and
                        // loadGoods repeats the query.
                        if (!Objects.equals(responseData.getStatus(), "O") || responseData.getData() == null || ((CharSequence) responseData.getData()).length() == 0) {
                            if (Objects.equals(responseData.getStatus(), "L")) {
                                queryGoodsActivity.handleLoginExpired();
                                return;
                            } else {
                                queryGoodsActivity.showErrorMessage(responseData.getMsg());
                                return;
                            }
                        }
                        queryGoodsActivity.putSecureValue("loginToken", (String) responseData.getData());
                        queryGoodsActivity.loadGoods();
                        return;
                    } catch (Exception e) {
                        String message = queryGoodsActivity.getString(R.string.response_error);
                        queryGoodsActivity.showErrorMessage(message);
                        return;
                    }
                } else {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyText = body.string();
                    }
                    queryGoodsActivity.handleUpdateFailure("(queryGoods)success response: " + bodyText);
                    ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new ResponseQueryGoodsListType().getType());
                    if (Objects.equals(responseData.getStatus(), "Y")) {
                        // goodsList takes the data as received, possibly null, before the empty
                        // check below.
                        queryGoodsActivity.goodsList = (List) responseData.getData();
                        Collection collection = (Collection) responseData.getData();
                        if (collection != null && !collection.isEmpty()) {
                            json = new Gson().toJson(responseData.getData());
                        }
                        queryGoodsActivity.putSecureValue("queryGoods", json);
                        // The empty case and the non-empty case each log their own transaction
                        // code and post visibility task 0 or 1; a status other than Y posts task 2
                        // and shows msg.
                        if (json.length() == 0) {
                            LogType confirmStatus = LogType.APPOINT_CONFIRM_SUCCESS;
                            queryGoodsActivity.logTransaction("Q12", "");
                            queryGoodsActivity.runOnUiThread(new QueryGoodsVisibilityTask(queryGoodsActivity, 0));
                            return;
                        }
                        LogType confirmStatus = LogType.APPOINT_CONFIRM_SUCCESS;
                        queryGoodsActivity.logTransaction("Q11", "");
                        queryGoodsActivity.runOnUiThread(new QueryGoodsVisibilityTask(queryGoodsActivity, 1));
                        return;
                    }
                    queryGoodsActivity.runOnUiThread(new QueryGoodsVisibilityTask(queryGoodsActivity, 2));
                    queryGoodsActivity.showErrorMessage(responseData.getMsg());
                    return;
                }
            }
            // Type 5 follows the type 7 shape: on non-2xx a stored token leads to
            // fetchAppointments, and on Y the list is kept, saved as JSON under queryAppoint, and
            // result task 0 is posted for an empty list or 1 for a non-empty one; other statuses
            // post task 2.
            case 5: {
                QueryAppointActivity queryAppointActivity = (QueryAppointActivity) target;
                queryAppointActivity.resetUi();
                if (!response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyText = body.string();
                    }
                    queryAppointActivity.handleUpdateFailure("(queryAppointment) response: " + bodyText);
                    try {
                        ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new StringDataTypeToken().getType());
                        if (!Objects.equals(responseData.getStatus(), "O") || responseData.getData() == null || ((CharSequence) responseData.getData()).length() == 0) {
                            if (Objects.equals(responseData.getStatus(), "L")) {
                                queryAppointActivity.handleLoginExpired();
                                return;
                            } else {
                                queryAppointActivity.showErrorMessage(responseData.getMsg());
                                return;
                            }
                        }
                        queryAppointActivity.putSecureValue("loginToken", (String) responseData.getData());
                        queryAppointActivity.fetchAppointments();
                        return;
                    } catch (Exception e) {
                        String message = queryAppointActivity.getString(R.string.response_error);
                        queryAppointActivity.showErrorMessage(message);
                        return;
                    }
                } else {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyText = body.string();
                    }
                    queryAppointActivity.handleUpdateFailure("(queryAppointment)success response: " + bodyText);
                    ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new AppointTypeToken().getType());
                    if (Objects.equals(responseData.getStatus(), "Y")) {
                        queryAppointActivity.appointments = (List) responseData.getData();
                        Collection collection = (Collection) responseData.getData();
                        if (collection != null && !collection.isEmpty()) {
                            json = new Gson().toJson(responseData.getData());
                        }
                        // The saved JSON replaces any earlier value under queryAppoint; an empty
                        // list writes the empty string.
                        queryAppointActivity.putSecureValue("queryAppoint", json);
                        if (json.length() == 0) {
                            queryAppointActivity.runOnUiThread(new AppointResultRunnable(queryAppointActivity, 0));
                            return;
                        } else {
                            queryAppointActivity.runOnUiThread(new AppointResultRunnable(queryAppointActivity, 1));
                            return;
                        }
                    }
                    queryAppointActivity.runOnUiThread(new AppointResultRunnable(queryAppointActivity, 2));
                    queryAppointActivity.showErrorMessage(responseData.getMsg());
                    return;
                }
            }
            // Same shape for declarations: the retry calls fetchDeclarations, the JSON is saved
            // under queryDeclaration and DeclResultRunnable gets 0, 1 or 2.
            case 6: {
                QueryDeclActivity queryDeclActivity = (QueryDeclActivity) target;
                queryDeclActivity.resetUi();
                if (!response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyText = body.string();
                    }
                    queryDeclActivity.handleUpdateFailure("(queryDecl) response: " + bodyText);
                    try {
                        ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new StringDataTypeToken().getType());
                        if (!Objects.equals(responseData.getStatus(), "O") || responseData.getData() == null || ((CharSequence) responseData.getData()).length() == 0) {
                            if (Objects.equals(responseData.getStatus(), "L")) {
                                queryDeclActivity.handleLoginExpired();
                                return;
                            } else {
                                queryDeclActivity.showErrorMessage(responseData.getMsg());
                                return;
                            }
                        }
                        queryDeclActivity.putSecureValue("loginToken", (String) responseData.getData());
                        queryDeclActivity.fetchDeclarations();
                        return;
                    } catch (Exception e) {
                        String message = queryDeclActivity.getString(R.string.response_error);
                        queryDeclActivity.showErrorMessage(message);
                        return;
                    }
                } else {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyText = body.string();
                    }
                    queryDeclActivity.handleUpdateFailure("(queryDecl)success response: " + bodyText);
                    ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new ResponseQueryDeclListType().getType());
                    if (Objects.equals(responseData.getStatus(), "Y")) {
                        queryDeclActivity.declarations = (List) responseData.getData();
                        Collection collection = (Collection) responseData.getData();
                        if (collection != null && !collection.isEmpty()) {
                            json = new Gson().toJson(responseData.getData());
                        }
                        queryDeclActivity.putSecureValue("queryDeclaration", json);
                        if (json.length() == 0) {
                            queryDeclActivity.runOnUiThread(new DeclResultRunnable(queryDeclActivity, 0));
                            return;
                        } else {
                            queryDeclActivity.runOnUiThread(new DeclResultRunnable(queryDeclActivity, 1));
                            return;
                        }
                    }
                    queryDeclActivity.runOnUiThread(new DeclResultRunnable(queryDeclActivity, 2));
                    queryDeclActivity.showErrorMessage(responseData.getMsg());
                    return;
                }
            }
            // Type 8 hands the whole non-2xx body to handleLegacyLoginResponse with provider 14
            // instead of checking statuses here; the catch shows response_error if that call
            // throws.
            case 8: {
                QueryOrderActivity queryOrderActivity = (QueryOrderActivity) target;
                queryOrderActivity.resetUi();
                if (!response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyText = body.string();
                    }
                    queryOrderActivity.handleUpdateFailure("(queryOrder) response: " + bodyText);
                    try {
                        queryOrderActivity.handleLegacyLoginResponse(bodyText, new ActivityValueProvider(queryOrderActivity, 14));
                        return;
                    } catch (Exception e) {
                        String message = queryOrderActivity.getString(R.string.response_error);
                        queryOrderActivity.showErrorMessage(message);
                        return;
                    }
                } else {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyText = body.string();
                    }
                    queryOrderActivity.handleUpdateFailure("(queryOrder)success response: " + bodyText);
                    ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new ResponseOrderListType().getType());
                    if (Objects.equals(responseData.getStatus(), "Y")) {
                        // On Y the whole parsed responseData goes to TaskRunnable 18 on the UI
                        // thread; nothing is stored here.
                        queryOrderActivity.runOnUiThread(new TaskRunnable(18, responseData, queryOrderActivity));
                        return;
                    } else {
                        queryOrderActivity.showErrorMessage(responseData.getMsg());
                        return;
                    }
                }
            }
            // Types 11 and 10 skip the isSuccessful split and are handled by the helpers below.
            case 11:
                onLogInResponse(call, response);
                return;
            // Type 9 uses codes 1, 2 and 3 rather than 0, 1 and 2: 1 for an empty list, 2 for a
            // non-empty one, 3 for a status other than Y.
            case 9: {
                QueryPaymentActivity queryPaymentActivity = (QueryPaymentActivity) target;
                queryPaymentActivity.resetUi();
                if (!response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyText = body.string();
                    }
                    queryPaymentActivity.handleUpdateFailure("(queryPayment) response: " + bodyText);
                    try {
                        ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new StringDataTypeToken().getType());
                        if (!Objects.equals(responseData.getStatus(), "O") || responseData.getData() == null || ((CharSequence) responseData.getData()).length() == 0) {
                            if (Objects.equals(responseData.getStatus(), "L")) {
                                queryPaymentActivity.handleLoginExpired();
                                return;
                            } else {
                                queryPaymentActivity.showErrorMessage(responseData.getMsg());
                                return;
                            }
                        }
                        // The token is stored first, so requestPaymentList repeats the query with
                        // it.
                        queryPaymentActivity.putSecureValue("loginToken", (String) responseData.getData());
                        queryPaymentActivity.requestPaymentList();
                        return;
                    } catch (Exception e) {
                        String message = queryPaymentActivity.getString(R.string.response_error);
                        queryPaymentActivity.showErrorMessage(message);
                        return;
                    }
                } else {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyText = body.string();
                    }
                    queryPaymentActivity.handleUpdateFailure("(queryPayment)success response: " + bodyText);
                    ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new PaymentListResponseType().getType());
                    if (Objects.equals(responseData.getStatus(), "Y")) {
                        queryPaymentActivity.payments = (List) responseData.getData();
                        Collection collection = (Collection) responseData.getData();
                        if (collection != null && !collection.isEmpty()) {
                            json = new Gson().toJson(responseData.getData());
                        }
                        // An empty list saves the empty string under queryPayment, replacing any
                        // earlier list.
                        queryPaymentActivity.putSecureValue("queryPayment", json);
                        if (json.length() == 0) {
                            queryPaymentActivity.runOnUiThread(new QueryPaymentRunnable(queryPaymentActivity, 1));
                            return;
                        } else {
                            queryPaymentActivity.runOnUiThread(new QueryPaymentRunnable(queryPaymentActivity, 2));
                            return;
                        }
                    }
                    queryPaymentActivity.runOnUiThread(new QueryPaymentRunnable(queryPaymentActivity, 3));
                    queryPaymentActivity.showErrorMessage(responseData.getMsg());
                    return;
                }
            }
            case 10:
                onCheckAccountResponse(call, response);
                return;
            // Type 12, the first commit's default.
            case 12: {
                SettingNotifyActivity settingNotifyActivity = (SettingNotifyActivity) target;
                settingNotifyActivity.resetUi();
                if (!response.isSuccessful()) {
                    LogType confirmStatus = LogType.APPOINT_CONFIRM_SUCCESS;
                    // Type 12 logs transaction L02 through the static BaseActivity.logTransaction
                    // before reading the body, so that entry is written even if reading the body
                    // throws.
                    BaseActivity.logTransaction(settingNotifyActivity, "L02", "", null, 12);
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyText = body.string();
                    }
                    settingNotifyActivity.handleUpdateFailure("(sendMessage) response: " + bodyText);
                    try {
                        ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new StringDataResponseType2().getType());
                        // Only T is handled apart: it requests a refresh with provider 26; O and L
                        // get no token or login handling here and just show msg.
                        if (Objects.equals(responseData.getStatus(), "T")) {
                            settingNotifyActivity.requestAuthToken(TokenRequestType.REFRESH, new ActivityValueProvider(settingNotifyActivity, 26));
                            return;
                        } else {
                            settingNotifyActivity.showErrorMessage(responseData.getMsg());
                            return;
                        }
                    } catch (Exception e) {
                        String message = settingNotifyActivity.getString(R.string.response_error);
                        settingNotifyActivity.showErrorMessage(message);
                        return;
                    }
                } else {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyText = body.string();
                    }
                    settingNotifyActivity.handleUpdateFailure("(sendMessage)success response: " + bodyText);
                    ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new StringDataResponseType2().getType());
                    // On a 2xx reply with status Y nothing follows beyond the resetUi above; any
                    // other status shows msg.
                    if (!Objects.equals(responseData.getStatus(), "Y")) {
                        settingNotifyActivity.showErrorMessage(responseData.getMsg());
                        return;
                    }
                    return;
                }
            }
            default:
                return;
        }
    }

    /**
     * Handles type 11 replies with one chain for every HTTP code: O with a non-empty data string
     * stores it as loginToken and calls submitChangePassword, L ends the login, Y shows msg with
     * MultiCallbackAdapter 5, and any other status shows msg. O is tested first, so an O reply
     * with empty data falls to the last branch.
     */
    private final void onLogInResponse(Call call, Response response) throws IOException {
        String bodyText;
        SettingChangePasswordActivity settingChangePasswordActivity = (SettingChangePasswordActivity) this.target;
        settingChangePasswordActivity.resetUi();
        ResponseBody body = response.body();
        if (body != null) {
            bodyText = body.string();
        } else {
            bodyText = null;
        }
        settingChangePasswordActivity.handleUpdateFailure("(logIn) response: " + bodyText);
        try {
            ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new StringDataTypeToken().getType());
            if (Objects.equals(responseData.getStatus(), "O") && responseData.getData() != null && ((CharSequence) responseData.getData()).length() != 0) {
                // Storing the token first lets submitChangePassword use it.
                settingChangePasswordActivity.putSecureValue("loginToken", (String) responseData.getData());
                settingChangePasswordActivity.submitChangePassword();
            } else if (Objects.equals(responseData.getStatus(), "L")) {
                settingChangePasswordActivity.handleLoginExpired();
            } else if (Objects.equals(responseData.getStatus(), "Y")) {
                settingChangePasswordActivity.showMessageWithCallback(responseData.getMsg(), new MultiCallbackAdapter(settingChangePasswordActivity, 5));
            } else {
                settingChangePasswordActivity.showErrorMessage(responseData.getMsg());
            }
        } catch (Exception e) {
            String message = settingChangePasswordActivity.getString(R.string.response_error);
            settingChangePasswordActivity.showErrorMessage(message);
        }
    }

    /**
     * Handles type 10 replies for every HTTP code: T requests a refreshed token and passes
     * RegisterMemberLambda 0, Y moves on to verifyIdNumberOnline with RegisterMemberLambda 1, and
     * other statuses show msg.
     */
    private final void onCheckAccountResponse(Call call, Response response) throws IOException {
        String bodyText;
        RegisterMemberInfoActivity registerMemberInfoActivity = (RegisterMemberInfoActivity) this.target;
        registerMemberInfoActivity.resetUi();
        ResponseBody body = response.body();
        if (body != null) {
            bodyText = body.string();
        } else {
            bodyText = null;
        }
        registerMemberInfoActivity.handleUpdateFailure("(checkAccount) response: " + bodyText);
        try {
            ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new StringResponseCallbackType().getType());
            String status = responseData.getStatus();
            if (Objects.equals(status, "T")) {
                registerMemberInfoActivity.requestAuthToken(TokenRequestType.REFRESH, new RegisterMemberLambda(registerMemberInfoActivity, 0));
            } else if (Objects.equals(status, "Y")) {
                // verifyIdNumberOnline is static and takes the activity as its first argument.
                RegisterMemberInfoActivity.verifyIdNumberOnline(registerMemberInfoActivity, new RegisterMemberLambda(registerMemberInfoActivity, 1));
            } else {
                registerMemberInfoActivity.showErrorMessage(responseData.getMsg());
            }
        } catch (Exception e) {
            String message = registerMemberInfoActivity.getString(StringIds2.response_error);
            registerMemberInfoActivity.showErrorMessage(message);
        }
    }
}

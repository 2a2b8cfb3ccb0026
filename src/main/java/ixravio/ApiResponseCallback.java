/*
 * Turns the outcome of one OkHttp call into actions on the activity, with requestType choosing the
 * handling. A failed call resets the UI and logs. For two of the types it also shows the
 * network_error text. A reply body is read once as a string and parsed with Gson into a
 * ResponseData, and in most branches its status string picks the path. "O" with a non-empty token
 * saves it as loginToken and repeats the same request through the activity. "L" returns to the
 * main activity, "Y" hands the payload to the ListInvoker, and other statuses show the server's
 * msg.
 */
package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseDeleteAccountMsg;
import com.dalverix.android.forms.network.dataModule.ResponseEZWAY;
import com.dalverix.android.forms.network.dataModule.ResponseUserInfo;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.util.LogType;

import com.dalverix.android.forms.network.dataModule.ResponseCheckName;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Handles the reply to one OkHttp request, whose kind is fixed by requestType. Every path logs
 * through handleUpdateFailure, successes included, and most paths reset the UI first. Types 0
 * (deleteAccountMsg), 1 (bankList), 2 (checkName) and 3 (getUserInfo) are here; the other types wait in ApiResponseCallback.2.java.
 */
public final class ApiResponseCallback implements Callback {
    // 0: deleteAccountMsg, 1: bankList, 2: checkName, 3: getUserInfo, 4: logOut, otherwise getCustomsUrl
    public final int requestType;
    /**
     * Receives every UI and storage call below: resetUi, showErrorMessage, putSecureValue and the
     * follow-up requests. Its pendingTasks and counter fields are written by this class, so they
     * are shared with other calls.
     */
    public final BaseActivity activity;
    /**
     * Gets the parsed payload on a "Y" reply. It is also passed to every repeated request, so a
     * retry reports to the same receiver.
     */
    public final ListInvoker callback;

    /**
     * Stores the three values unchanged. requestType picks the branch in both callback methods,
     * and values outside 0 to 3 reach only the default branches, which do nothing.
     */
    public ApiResponseCallback(BaseActivity baseActivity, ListInvoker listInvoker, int requestType) {
        this.requestType = requestType;
        this.activity = baseActivity;
        this.callback = listInvoker;
    }

    /**
     * OkHttp calls this when no response arrives, as on a connection error, a timeout or a
     * cancelled call. Every handled case resets the UI before doing anything else.
     */
    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        switch (this.requestType) {
            case 0: {
                BaseActivity activity = this.activity;
                activity.resetUi();
                // Only deleteAccountMsg and checkName show network_error to the user. bankList and
                // getUserInfo fail silently apart from the log.
                String string = activity.getString(StringIds2.network_error);
                activity.showErrorMessage(string);
                activity.handleUpdateFailure("(deleteAccountMsg)fail :" + e.getMessage());
                return;
            }
            case 3: {
                BaseActivity activity = this.activity;
                activity.resetUi();
                activity.handleUpdateFailure("(getUserInfo)fail :" + e.getMessage());
                return;
            }
            case 1: {
                BaseActivity activity = this.activity;
                activity.resetUi();
                // Concatenating the exception itself uses its toString, so this log carries the
                // exception class as well as its message, unlike the other cases.
                activity.handleUpdateFailure("(bankList) onFailure: " + e);
                return;
            }
            case 2: {
                BaseActivity activity = this.activity;
                activity.resetUi();
                String string = activity.getString(StringIds2.network_error);
                activity.showErrorMessage(string);
                activity.handleUpdateFailure("(checkName)fail :" + e.getMessage());
                return;
            }
            default:
                // The other request types wait in ApiResponseCallback.2.java.
                return;
        }
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        // These are the defaults written under frqShopper and citizen when getUserInfo's ezway
        // data lacks those values. Only case 3 reads or changes them.
        String frqShopperFlag = "N";
        String citizenFlag = "Y";
        ListInvoker listInvoker = this.callback;
        BaseActivity baseActivity = this.activity;
        switch (this.requestType) {
            case 0: {
                // The UI is reset before the status is known, so every outcome below, the token
                // retry included, starts from the reset state.
                baseActivity.resetUi();
                if (!response.isSuccessful()) {
                    // body() may be null. A null string makes Gson return null, the getStatus call
                    // below then throws, and the catch turns that into the response_error message.
                    ResponseBody body = response.body();
                    String responseBody = body != null ? body.string() : null;
                    baseActivity.handleUpdateFailure("(deleteAccountMsg) response: " + responseBody);
                    try {
                        // An error reply is parsed with data typed as a string, because in the "O"
                        // case that data is a fresh login token.
                        Object fromJson = new Gson().fromJson(responseBody, new StringResponseType8().getType());
                        ResponseData responseData = (ResponseData) fromJson;
                        // Intrinsics.areEqual is a null-safe equals, so a missing status simply
                        // fails the test. An "O" whose data is null or empty falls through to the
                        // checks below instead of retrying.
                        if (Intrinsics.areEqual(responseData.getStatus(), "O")) {
                            CharSequence token = (CharSequence) responseData.getData();
                            if (token != null && token.length() != 0) {
                                baseActivity.putSecureValue("loginToken", (String) responseData.getData());
                                baseActivity.requestDeleteMessages(listInvoker);
                                return;
                            }
                        }
                        // "L" returns to the main activity. Any other status shows the server's
                        // msg, and that includes an "O" without a token and a missing status.
                        if (Intrinsics.areEqual(responseData.getStatus(), "L")) {
                            baseActivity.goToMainActivity();
                        } else {
                            baseActivity.showErrorMessage(responseData.getMsg());
                        }
                    } catch (Exception e) {
                        String string = baseActivity.getString(StringIds2.response_error);
                        baseActivity.showErrorMessage(string);
                    }
                } else {
                    ResponseBody body = response.body();
                    String responseBody = body != null ? body.string() : null;
                    baseActivity.handleUpdateFailure("(deleteAccountMsg)success response: " + responseBody);
                    try {
                        // A successful reply uses a different type token, so that its data
                        // deserializes as a ResponseDeleteAccountMsg instead of a string.
                        Object fromJson = new Gson().fromJson(responseBody, new DeleteAccountResponseType().getType());
                        ResponseData responseData = (ResponseData) fromJson;
                        // Only "Y" delivers anything. A "Y" with null data does nothing further,
                        // and any other status shows msg.
                        if (Intrinsics.areEqual(responseData.getStatus(), "Y")) {
                            ResponseDeleteAccountMsg responseDeleteAccountMsg = (ResponseDeleteAccountMsg) responseData.getData();
                            if (responseDeleteAccountMsg != null) {
                                // The message is posted with runOnUiThread, so the receiver runs
                                // on the main thread rather than on the thread OkHttp used to
                                // deliver the response.
                                baseActivity.runOnUiThread(new DispatchTask2(7, listInvoker, responseDeleteAccountMsg));
                            }
                        } else {
                            baseActivity.showErrorMessage(responseData.getMsg());
                        }
                    } catch (Exception e) {
                        String string = baseActivity.getString(StringIds2.response_error);
                        baseActivity.showErrorMessage(string);
                    }
                }
                return;
            }
            case 1: {
                // Unlike deleteAccountMsg, the body is read and logged before isSuccessful is
                // checked. ResponseBody.string() consumes the body, so it is read once here and
                // shared by both branches.
                ResponseBody body = response.body();
                String responseBody = body != null ? body.string() : null;
                baseActivity.handleUpdateFailure("(bankList) response: " + responseBody);
                if (!response.isSuccessful()) {
                    // Only the error path resets the UI up front. The success path leaves the UI
                    // as it is until a list is delivered or an error is shown.
                    baseActivity.resetUi();
                    try {
                        Object fromJson = new Gson().fromJson(responseBody, new ResponseStringTypeToken7().getType());
                        ResponseData responseData = (ResponseData) fromJson;
                        // This is the same token rule as deleteAccountMsg, except that the
                        // repeated request is requestPaymentBanks.
                        if (Intrinsics.areEqual(responseData.getStatus(), "O")) {
                            CharSequence token = (CharSequence) responseData.getData();
                            if (token != null && token.length() != 0) {
                                baseActivity.putSecureValue("loginToken", (String) responseData.getData());
                                baseActivity.requestPaymentBanks(listInvoker);
                                return;
                            }
                        }
                        if (Intrinsics.areEqual(responseData.getStatus(), "L")) {
                            baseActivity.goToMainActivity();
                        } else {
                            baseActivity.showErrorMessage(responseData.getMsg());
                        }
                    } catch (Exception e) {
                        String string = baseActivity.getString(StringIds2.response_error);
                        baseActivity.showErrorMessage(string);
                    }
                } else {
                    try {
                        // This type token makes the data deserialize as a List.
                        Object fromJson = new Gson().fromJson(responseBody, new BankIdResponseType().getType());
                        ResponseData responseData = (ResponseData) fromJson;
                        if (Intrinsics.areEqual(responseData.getStatus(), "Y")) {
                            List list = (List) responseData.getData();
                            if (list != null) {
                                // The list is stored on the activity as pendingTasks before the
                                // receiver sees it, so both hold the same list. The receiver is
                                // called directly on the delivering thread, not through
                                // runOnUiThread.
                                baseActivity.pendingTasks = list;
                                listInvoker.invoke(list);
                            }
                        } else {
                            // A non-"Y" status resets the UI here, because the success path did
                            // not reset it earlier.
                            baseActivity.resetUi();
                            baseActivity.showErrorMessage(responseData.getMsg());
                        }
                    } catch (Exception e) {
                        // A parse failure on a successful reply also resets the UI first, for the
                        // same reason.
                        baseActivity.resetUi();
                        String string = baseActivity.getString(StringIds2.response_error);
                        baseActivity.showErrorMessage(string);
                    }
                }
                return;
            }
            case 3: {
                // Every getUserInfo reply resets the UI before it is parsed.
                baseActivity.resetUi();
                if (!response.isSuccessful()) {
                    ResponseBody body = response.body();
                    String responseBody = body != null ? body.string() : null;
                    baseActivity.handleUpdateFailure("(getUserInfo) response: " + responseBody);
                    try {
                        // Error replies follow the same token rule and repeat requestUserDetail.
                        // Every other status, a null one included, goes straight to the main
                        // activity without showing a message.
                        Object fromJson = new Gson().fromJson(responseBody, new ResponseStringTypeToken2().getType());
                        ResponseData responseData = (ResponseData) fromJson;
                        if (Intrinsics.areEqual(responseData.getStatus(), "O")) {
                            CharSequence token = (CharSequence) responseData.getData();
                            if (token != null && token.length() != 0) {
                                baseActivity.putSecureValue("loginToken", (String) responseData.getData());
                                baseActivity.requestUserDetail(listInvoker);
                                return;
                            }
                        }
                        baseActivity.goToMainActivity();
                    } catch (Exception e) {
                        // A parse failure here is only logged. No message is shown and no
                        // navigation happens.
                        baseActivity.handleUpdateFailure("(getUserInfo)error :" + e.getMessage());
                    }
                } else {
                    ResponseBody body = response.body();
                    String responseBody = body != null ? body.string() : null;
                    baseActivity.handleUpdateFailure("(getUserInfo)success response: " + responseBody);
                    Object fromJson;
                    // Parse errors become null here instead of being caught around the whole
                    // branch. That way a malformed body and a null or empty body, for which Gson
                    // returns null, both reach the retry below.
                    try {
                        fromJson = new Gson().fromJson(responseBody, new UserInfoResponseType().getType());
                    } catch (Exception e) {
                        fromJson = null;
                    }
                    ResponseData responseData = (ResponseData) fromJson;
                    if (responseData == null) {
                        // retry a few times before giving up
                        int retries = baseActivity.counter;
                        // counter lives on the activity and persists across calls. Starting from
                        // 0, three null parses re-request (0→1, 1→2, 2→3), and the fourth sees 3,
                        // which is above 2, and goes to the main activity.
                        if (retries > 2) {
                            baseActivity.goToMainActivity();
                        } else {
                            baseActivity.counter = retries + 1;
                            baseActivity.requestUserDetail(listInvoker);
                        }
                    } else {
                        String status = responseData.getStatus();
                        if (Intrinsics.areEqual(status, "Y")) {
                            LogType appointStatus = LogType.APPOINT_CONFIRM_SUCCESS;
                            String verifyType = "";
                            // The transaction log entry is written as soon as the status is "Y",
                            // before the data is checked, so it is written even when data is null.
                            BaseActivity.logTransaction(baseActivity, "L03", "", null, 12);
                            ResponseUserInfo responseUserInfo = (ResponseUserInfo) responseData.getData();
                            if (responseUserInfo != null) {
                                String userStatus = responseUserInfo.getUserStatus();
                                // Every key in this block is written with a non-null string, with
                                // two exceptions: account is stored as getUserId returns it, and
                                // verifyType is written only when set. Most missing values become
                                // "", but verifyFlag, isHolder and frqShopper default to "N" and
                                // citizen to "Y".
                                baseActivity.putSecureValue("loginStatus", userStatus == null ? "" : userStatus);
                                // The account key receives getUserId, while getAccount goes to
                                // originAccount.
                                baseActivity.putSecureValue("account", responseUserInfo.getUserId());
                                String account = responseUserInfo.getAccount();
                                baseActivity.putSecureValue("originAccount", account == null ? "" : account);
                                String idNo = responseUserInfo.getIdNo();
                                String idNumber;
                                if (idNo != null) {
                                    // Locale.ROOT makes the upper-casing independent of the device
                                    // language. Under a Turkish locale, for example, a lowercase i
                                    // would otherwise become a dotted capital İ.
                                    idNumber = idNo.toUpperCase(Locale.ROOT);
                                } else {
                                    idNumber = "";
                                }
                                baseActivity.putSecureValue("idNumber", idNumber);
                                String userEmail = responseUserInfo.getUserEmail();
                                baseActivity.putSecureValue("email", userEmail == null ? "" : userEmail);
                                String userName = responseUserInfo.getUserName();
                                baseActivity.putSecureValue("name", userName == null ? "" : userName);
                                ResponseEZWAY ezway = responseUserInfo.getEzway();
                                String usernameE;
                                // The ezway sub-object is fetched again for each key. A null ezway
                                // or a null field gives the stated default, so a user without
                                // ezway data gets the default for every key.
                                if (ezway == null || (usernameE = ezway.getUsernameE()) == null) {
                                    usernameE = "";
                                }
                                baseActivity.putSecureValue("englishName", usernameE);
                                String telNo = responseUserInfo.getTelNo();
                                baseActivity.putSecureValue("phone", telNo == null ? "" : telNo);
                                ezway = responseUserInfo.getEzway();
                                if (ezway != null) {
                                    String citizen = ezway.isCitizen();
                                    if (citizen != null) {
                                        citizenFlag = citizen;
                                    }
                                }
                                baseActivity.putSecureValue("citizen", citizenFlag);
                                ezway = responseUserInfo.getEzway();
                                String china;
                                if (ezway == null || (china = ezway.isChina()) == null) {
                                    china = "";
                                }
                                baseActivity.putSecureValue("registerChinaCitizen", china);
                                ezway = responseUserInfo.getEzway();
                                String verified;
                                if (ezway == null || (verified = ezway.isVerified()) == null) {
                                    verified = "N";
                                }
                                baseActivity.putSecureValue("verifyFlag", verified);
                                ezway = responseUserInfo.getEzway();
                                String releaseModify;
                                if (ezway == null || (releaseModify = ezway.getReleaseModify()) == null) {
                                    releaseModify = "";
                                }
                                baseActivity.putSecureValue("releaseModify", releaseModify);
                                ezway = responseUserInfo.getEzway();
                                String releasRem;
                                if (ezway == null || (releasRem = ezway.getReleasRem()) == null) {
                                    releasRem = "";
                                }
                                baseActivity.putSecureValue("releasRem", releasRem);
                                ezway = responseUserInfo.getEzway();
                                String replyFlag;
                                if (ezway == null || (replyFlag = ezway.getReplyFlag()) == null) {
                                    replyFlag = "";
                                }
                                baseActivity.putSecureValue("replyFlag", replyFlag);
                                ezway = responseUserInfo.getEzway();
                                String verifiedStatus;
                                if (ezway == null || (verifiedStatus = ezway.getVerifiedStatus()) == null) {
                                    verifiedStatus = "";
                                }
                                baseActivity.putSecureValue("verifyStatus", verifiedStatus);
                                ezway = responseUserInfo.getEzway();
                                String address;
                                if (ezway == null || (address = ezway.getAddress()) == null) {
                                    address = "";
                                }
                                baseActivity.putSecureValue("address", address);
                                ezway = responseUserInfo.getEzway();
                                String verifiedErrorDesc;
                                if (ezway == null || (verifiedErrorDesc = ezway.getVerifiedErrorDesc()) == null) {
                                    verifiedErrorDesc = "";
                                }
                                baseActivity.putSecureValue("verifyErrorMsg", verifiedErrorDesc);
                                String holder = responseUserInfo.isHolder();
                                baseActivity.putSecureValue("isHolder", holder == null ? "N" : holder);
                                ezway = responseUserInfo.getEzway();
                                String certificateType;
                                if (ezway == null || (certificateType = ezway.getCertificateType()) == null) {
                                    certificateType = "";
                                }
                                baseActivity.putSecureValue("certificateType", certificateType);
                                ezway = responseUserInfo.getEzway();
                                String expiryDate;
                                if (ezway == null || (expiryDate = ezway.getExpiryDate()) == null) {
                                    expiryDate = "";
                                }
                                baseActivity.putSecureValue("mrzValidDate", expiryDate);
                                ezway = responseUserInfo.getEzway();
                                String birthDate;
                                if (ezway == null || (birthDate = ezway.getBirthDate()) == null) {
                                    birthDate = "";
                                }
                                baseActivity.putSecureValue("birth", birthDate);
                                ezway = responseUserInfo.getEzway();
                                String tempBirthDate;
                                // tempBirth receives the same birth date as birth, which gives a
                                // second copy under another key.
                                if (ezway == null || (tempBirthDate = ezway.getBirthDate()) == null) {
                                    tempBirthDate = "";
                                }
                                baseActivity.putSecureValue("tempBirth", tempBirthDate);
                                // Roles are joined with commas, so ["A", "B"] becomes "A,B". An
                                // empty list and a null list both give "".
                                List<String> userRole = responseUserInfo.getUserRole();
                                baseActivity.putSecureValue("userRole",
                                        userRole != null ? String.join(",", userRole) : "");
                                ezway = responseUserInfo.getEzway();
                                if (ezway != null) {
                                    String frqShopper = ezway.getFrqShopper();
                                    if (frqShopper != null) {
                                        frqShopperFlag = frqShopper;
                                    }
                                }
                                baseActivity.putSecureValue("frqShopper", frqShopperFlag);
                                ezway = responseUserInfo.getEzway();
                                String releaseFlag;
                                if (ezway == null || (releaseFlag = ezway.getReleaseFlag()) == null) {
                                    releaseFlag = "";
                                }
                                baseActivity.putSecureValue("releaseFlag", releaseFlag);
                                ezway = responseUserInfo.getEzway();
                                String deleteDate;
                                if (ezway == null || (deleteDate = ezway.getDeleteDate()) == null) {
                                    deleteDate = "";
                                }
                                baseActivity.putSecureValue("deleteAccountDate", deleteDate);
                                ezway = responseUserInfo.getEzway();
                                String nhiCard;
                                if (ezway == null || (nhiCard = ezway.getNhiCard()) == null) {
                                    nhiCard = "";
                                }
                                baseActivity.putSecureValue("accountNnhiCard", nhiCard);
                                ezway = responseUserInfo.getEzway();
                                String tempNhiCard;
                                // tempNHI repeats the value stored under accountNnhiCard.
                                if (ezway == null || (tempNhiCard = ezway.getNhiCard()) == null) {
                                    tempNhiCard = "";
                                }
                                baseActivity.putSecureValue("tempNHI", tempNhiCard);
                                ezway = responseUserInfo.getEzway();
                                String changeName;
                                if (ezway == null || (changeName = ezway.getChangeName()) == null) {
                                    changeName = "";
                                }
                                baseActivity.putSecureValue("changeNameStatus", changeName);
                                ezway = responseUserInfo.getEzway();
                                String tvFIDO;
                                if (ezway == null || (tvFIDO = ezway.getTvFIDO()) == null) {
                                    tvFIDO = "";
                                }
                                // These four keys, and the two se keys after them, use full
                                // package-style strings rather than short names. Any code that
                                // reads them must use exactly these strings.
                                baseActivity.putSecureValue("com.dalverix.android.forms.bio.state", tvFIDO);
                                ezway = responseUserInfo.getEzway();
                                String fidoAuth;
                                if (ezway == null || (fidoAuth = ezway.getFidoAuth()) == null) {
                                    fidoAuth = "";
                                }
                                baseActivity.putSecureValue("com.dalverix.android.forms.bio.auth", fidoAuth);
                                ezway = responseUserInfo.getEzway();
                                String fidoPay;
                                if (ezway == null || (fidoPay = ezway.getFidoPay()) == null) {
                                    fidoPay = "";
                                }
                                baseActivity.putSecureValue("com.dalverix.android.forms.bio.pay", fidoPay);
                                ezway = responseUserInfo.getEzway();
                                String fidoLogin;
                                if (ezway == null || (fidoLogin = ezway.getFidoLogin()) == null) {
                                    fidoLogin = "";
                                }
                                baseActivity.putSecureValue("com.dalverix.android.forms.bio.login", fidoLogin);
                                ezway = responseUserInfo.getEzway();
                                String expiredStatus;
                                if (ezway == null || (expiredStatus = ezway.getExpiredStatus()) == null) {
                                    expiredStatus = "";
                                }
                                baseActivity.putSecureValue("com.dalverix.android.forms.se.state", expiredStatus);
                                ezway = responseUserInfo.getEzway();
                                String message;
                                if (ezway == null || (message = ezway.getMessage()) == null) {
                                    message = "";
                                }
                                baseActivity.putSecureValue("com.dalverix.android.forms.se.msg", message);
                                ezway = responseUserInfo.getEzway();
                                String verifiedType;
                                if (ezway != null) {
                                    verifiedType = ezway.getVerifiedType();
                                } else {
                                    verifiedType = null;
                                }
                                // verifyType is written only when ezway has a non-empty value.
                                // Otherwise this reply does not write that key at all.
                                if (verifiedType != null && verifiedType.length() != 0) {
                                    ezway = responseUserInfo.getEzway();
                                    if (ezway != null) {
                                        String currentVerifiedType = ezway.getVerifiedType();
                                        if (currentVerifiedType != null) {
                                            verifyType = currentVerifiedType;
                                        }
                                    }
                                    baseActivity.putSecureValue("verifyType", verifyType);
                                }
                                // The receiver is called only after every key above has been
                                // passed to putSecureValue. It runs on the delivering thread.
                                listInvoker.invoke(responseUserInfo);
                            }
                            // expireTime is set on every "Y" reply, even when data is null and no
                            // user fields were stored.
                            Calendar calendar = Calendar.getInstance();
                            // The expiry is one month from now. For
                            // example, 31 January becomes 28 or 29 February, because Calendar
                            // clamps the day to the month's length.
                            calendar.add(Calendar.MONTH, 1);
                            // The expiry is written as epoch milliseconds in decimal text.
                            baseActivity.putSecureValue("expireTime", String.valueOf(calendar.getTimeInMillis()));
                        } else if (Intrinsics.areEqual(status, "B")) {
                            // "B" shows the server's msg and leaves the next step to
                            // ActivityMessageCallback. Any other status, null included, returns to
                            // the main activity.
                            baseActivity.showMessageWithCallback(responseData.getMsg(), new ActivityMessageCallback(baseActivity, 2));
                        } else {
                            baseActivity.goToMainActivity();
                        }
                    }
                }
                return;
            }
            case 2: {
                // checkName never checks isSuccessful, so error and success bodies go through the
                // same parse after the reset and the log.
                baseActivity.resetUi();
                ResponseBody body = response.body();
                String responseBody = body != null ? body.string() : null;
                baseActivity.handleUpdateFailure("(checkName) response: " + responseBody);
                try {
                    Object fromJson = new Gson().fromJson(responseBody, new CheckNameResponseType().getType());
                    ResponseData responseData = (ResponseData) fromJson;
                    String status = responseData.getStatus();
                    // "T" asks the activity for a refreshed auth token, passing an AuthCallback
                    // built from the activity and the same listInvoker. A status other than "T" or
                    // "Y" ends with nothing beyond the reset and the log.
                    if (Intrinsics.areEqual(status, "T")) {
                        AuthCallback authCallback = new AuthCallback(baseActivity, listInvoker, 0);
                        baseActivity.requestAuthToken(TokenRequestType.REFRESH, authCallback);
                    } else if (Intrinsics.areEqual(status, "Y")) {
                        List<ResponseCheckName> checkNames = (List<ResponseCheckName>) responseData.getData();
                        if (checkNames != null) {
                            // Only the text of each entry is kept. The initial capacity is the
                            // list's size, so three entries give an ArrayList sized 3 that ends up
                            // holding three strings.
                            ArrayList<Object> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkNames, 10));
                            for (ResponseCheckName checkName : checkNames) {
                                names.add(checkName.getTextString());
                            }
                            listInvoker.invoke(names);
                        }
                    }
                } catch (Exception e) {
                    // A body that fails to parse, or a null body that leaves responseData null,
                    // shows response_error.
                    String string = baseActivity.getString(StringIds2.response_error);
                    baseActivity.showErrorMessage(string);
                }
                return;
            }
            default:
                // The other request types wait in ApiResponseCallback.2.java.
                return;
        }
    }
}

/*
 * Routes results for a settings activity to UI actions, with caseIndex choosing one of six
 * handlers when the object is built. Case 0 opens a publish screen from a list of
 * ResponsePublishData. Cases 1 to 3 react to ApiResponse states by resetting the UI, then either
 * showing a loading overlay, parsing the success body with Gson, or reporting a network failure.
 * Case 4 realigns a button for a ReceiptStatus, and any other index shows a list of messages
 * joined by newlines. Every branch returns Unit and acts only through the activity.
 */
package ixravio;

import android.content.Intent;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseEddaApplyData;
import com.dalverix.android.forms.network.dataModule.ResponsePublishData;
import com.dalverix.android.forms.ui.activity.PublishActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAutoPayReceiptActivity;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.ReceiptStatus;
import com.dalverix.android.forms.databinding.ActivitySettingAutopayReceiptBinding;
import com.dalverix.android.forms.repository.ApiResponse;
import com.dalverix.android.forms.util.EzwayConstant;
import com.dalverix.android.forms.util.PublishType;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

/**
 * An arity-1 lambda shared by several observers, so the argument's type depends on caseIndex and
 * each branch casts it without checking.
 */
public final class AutoPayReceiptCallback extends Lambda<Object> implements ListInvoker {
    /**
     * Fixed at construction; any value outside 0 to 4 falls to the default branch, which expects a
     * List.
     */
    public final int caseIndex;
    public final SettingAutoPayReceiptActivity activity;

    public AutoPayReceiptCallback(SettingAutoPayReceiptActivity activity, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        // The loading state is matched by equality with this single instance rather than by
        // instanceof.
        ApiResponse.Progress loadingState = ApiResponse.Progress.INSTANCE;
        Unit unitSingleton = Unit.INSTANCE;
        SettingAutoPayReceiptActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0: {
                List list = (List) arg;
                VerifyUtilsKt.checkParameterNotNull(list, "it");
                Intent intent = new Intent(activity, PublishActivity.class);
                // The title stays empty when the list is empty or the first item has no subject;
                // only the first item is ever read.
                String title = "";
                // An empty list still sends the publish extra, as an empty string, rather than
                // omitting it.
                intent.putExtra("publish", list.isEmpty() ? "" : ((ResponsePublishData) list.get(0)).getContext());
                PublishType[] publishTypes = PublishType.values();
                // The publish type is fixed to PAY here, whatever the list holds.
                intent.putExtra("publishType", "PAY");
                if (!list.isEmpty()) {
                    String subject = ((ResponsePublishData) list.get(0)).getSubject();
                    if (subject != null) {
                        title = subject;
                    }
                }
                intent.putExtra("title", title);
                // Started for a result under REQUEST_PUBLISH, so the activity receives a callback
                // when the publish screen closes.
                activity.startActivityForResult(intent, EzwayConstant.REQUEST_PUBLISH);
                return unitSingleton;
            }
            case 1: {
                ApiResponse apiResult = (ApiResponse) arg;
                // Called for every state before branching, including loading and failure, so each
                // state starts from the same reset screen.
                activity.resetUi();
                if (VerifyUtilsKt.equalsSafe(apiResult, loadingState)) {
                    activity.showLoadingOverlay(activity);
                } else if (apiResult instanceof ApiResponse.Success) {
                    try {
                        // Parsed with the type from ResponseDataStringTypeToken; any exception
                        // while parsing or handling, including a null parse result reaching
                        // getStatus, ends in the generic response error in the catch.
                        ResponseData responseData = (ResponseData) new Gson().fromJson(((ApiResponse.Success) apiResult).getResponse(), new ResponseDataStringTypeToken().getType());
                        // Status Y opens the result page as a success with no message; N opens it
                        // as a failure with the insert-fail text.
                        if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "Y")) {
                            activity.openResultPage(null, true);
                        } else if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "N")) {
                            activity.openResultPage(activity.getString(StringIds2.setting_auto_pay_result_insert_fail), false);
                        } else {
                            // Status O with non-empty data stores that data as the login token and
                            // retries authorization instead of showing a result; O with empty data
                            // falls through to the checks below and ends as an error message.
                            if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                                CharSequence token = (CharSequence) responseData.getData();
                                if (token != null && token.length() != 0) {
                                    activity.putSecureValue("loginToken", (String) responseData.getData());
                                    activity.checkNetworkAndAuthorize();
                                    return unitSingleton;
                                }
                            }
                            // L goes to the expired-login handling; any other status shows the
                            // server's own message.
                            if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "L")) {
                                activity.handleLoginExpired();
                            } else {
                                activity.showErrorMessage(responseData.getMsg());
                            }
                        }
                    } catch (Exception e) {
                        String message = activity.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                        activity.showErrorMessage(message);
                    }
                } else if (apiResult instanceof ApiResponse.Fail) {
                    // A transport failure both shows a network error and reports the error text,
                    // prefixed with the request name, e.g. "(authorizeAccount)fail :" followed by
                    // the error.
                    String message = activity.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                    activity.showErrorMessage(message);
                    activity.handleUpdateFailure("(authorizeAccount)fail :" + ((ApiResponse.Fail) apiResult).getError());
                }
                return unitSingleton;
            }
            case 2: {
                ApiResponse apiResult = (ApiResponse) arg;
                activity.resetUi();
                if (VerifyUtilsKt.equalsSafe(apiResult, loadingState)) {
                    activity.showLoadingOverlay(activity);
                } else if (apiResult instanceof ApiResponse.Success) {
                    try {
                        // Parsed with the EDDA apply type token; here a null parse result is
                        // handled explicitly, as a failure page with no message.
                        ResponseData responseData = (ResponseData) new Gson().fromJson(((ApiResponse.Success) apiResult).getResponse(), new ResponseEddaApplyTypeToken().getType());
                        if (responseData == null) {
                            activity.openResultPage(null, false);
                        } else {
                            // A null status makes the string switch throw, which lands in the
                            // catch below; a status with no case leaves the switch and shows the
                            // server message.
                            switch (responseData.getStatus()) {
                                case "Y": {
                                    // After Y, a known login account leads straight to
                                    // authorization, while a null or empty one leads to inserting
                                    // the account first.
                                    String loginAccount = (String) activity.loginAccount.getValue();
                                    if (loginAccount != null && loginAccount.length() != 0) {
                                        activity.checkNetworkAndAuthorize();
                                        return unitSingleton;
                                    }
                                    activity.checkNetworkAndInsertAccount();
                                    return unitSingleton;
                                }
                                case "N": {
                                    ResponseEddaApplyData responseEddaApplyData = (ResponseEddaApplyData) responseData.getData();
                                    // N shows the payload's rc_name as the failure text, or no
                                    // text when the payload is absent.
                                    activity.openResultPage(responseEddaApplyData != null ? responseEddaApplyData.getRc_name() : null, false);
                                    return unitSingleton;
                                }
                                case "L": {
                                    activity.handleLoginExpired();
                                    return unitSingleton;
                                }
                            }
                            activity.showErrorMessage(responseData.getMsg());
                        }
                    } catch (Exception e) {
                        // Parse and handling errors fall back to the generic response error, as in
                        // case 1.
                        String message = activity.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                        activity.showErrorMessage(message);
                    }
                } else if (apiResult instanceof ApiResponse.Fail) {
                    String message = activity.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                    activity.showErrorMessage(message);
                    activity.handleUpdateFailure("(eddyApply)fail :" + ((ApiResponse.Fail) apiResult).getError());
                }
                return unitSingleton;
            }
            case 3: {
                ApiResponse apiResult = (ApiResponse) arg;
                activity.resetUi();
                if (VerifyUtilsKt.equalsSafe(apiResult, loadingState)) {
                    activity.showLoadingOverlay(activity);
                } else if (apiResult instanceof ApiResponse.Success) {
                    try {
                        // Same flow as case 1, parsed with ResponseStringTypeToken3; the
                        // difference is that a fresh token from status O retries the account
                        // insert rather than authorization.
                        ResponseData responseData = (ResponseData) new Gson().fromJson(((ApiResponse.Success) apiResult).getResponse(), new ResponseStringTypeToken3().getType());
                        if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "Y")) {
                            activity.openResultPage(null, true);
                        } else if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "N")) {
                            activity.openResultPage(activity.getString(StringIds2.setting_auto_pay_result_insert_fail), false);
                        } else {
                            if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                                CharSequence token = (CharSequence) responseData.getData();
                                if (token != null && token.length() != 0) {
                                    activity.putSecureValue("loginToken", (String) responseData.getData());
                                    activity.checkNetworkAndInsertAccount();
                                    return unitSingleton;
                                }
                            }
                            if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "L")) {
                                activity.handleLoginExpired();
                            } else {
                                activity.showErrorMessage(responseData.getMsg());
                            }
                        }
                    } catch (Exception e) {
                        String message = activity.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                        activity.showErrorMessage(message);
                    }
                } else if (apiResult instanceof ApiResponse.Fail) {
                    String message = activity.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                    activity.showErrorMessage(message);
                    activity.handleUpdateFailure("(insertEACHAccount)fail :" + ((ApiResponse.Fail) apiResult).getError());
                }
                return unitSingleton;
            }
            case 4: {
                // Maps a ReceiptStatus to its button; a null status, or one without a case, leaves
                // the layout unchanged.
                ReceiptStatus receiptStatus = (ReceiptStatus) arg;
                if (receiptStatus != null) {
                    switch (receiptStatus) {
                        case DUPLICATE: {
                            // The view binding must already be set; when it is null the
                            // uninitialized-property helper is called with the name binding.
                            ActivitySettingAutopayReceiptBinding binding = activity.binding;
                            if (binding == null) {
                                VerifyUtilsKt.throwUninitializedProperty("binding");
                                throw null;
                            }
                            LinearLayout btnMember = binding.btnMember;
                            VerifyUtilsKt.checkNotNullNamed(btnMember, "btnMember");
                            activity.realignConstraints(btnMember);
                            break;
                        }
                        case TRIPLE: {
                            ActivitySettingAutopayReceiptBinding binding = activity.binding;
                            if (binding == null) {
                                VerifyUtilsKt.throwUninitializedProperty("binding");
                                throw null;
                            }
                            LinearLayout btnCompany = binding.btnCompany;
                            VerifyUtilsKt.checkNotNullNamed(btnCompany, "btnCompany");
                            activity.realignConstraints(btnCompany);
                            break;
                        }
                        case DONATE: {
                            ActivitySettingAutopayReceiptBinding binding = activity.binding;
                            if (binding == null) {
                                VerifyUtilsKt.throwUninitializedProperty("binding");
                                throw null;
                            }
                            LinearLayout btnDonate = binding.btnDonate;
                            VerifyUtilsKt.checkNotNullNamed(btnDonate, "btnDonate");
                            activity.realignConstraints(btnDonate);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return unitSingleton;
            }
            default: {
                List list = (List) arg;
                VerifyUtilsKt.checkNotNull(list);
                // An empty prefix and suffix with limit -1 join every item with no truncation, so
                // ["a", "b"] becomes "a\nb" and the "..." marker is never used.
                activity.showErrorMessage(CollectionsKt.joinToString((Iterable) list, "\n", "", "", -1, "...", null));
                return unitSingleton;
            }
        }
    }
}

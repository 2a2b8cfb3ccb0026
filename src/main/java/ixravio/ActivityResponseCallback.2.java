// The rest of ActivityResponseCallback (ActivityResponseCallback.java), not in the build: the request kinds whose
// screens are not compiled yet, and their constructors. Each goes back into ActivityResponseCallback when its
// screen is in the build.

import android.content.Intent;
import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentDetail;
import com.dalverix.android.forms.network.dataModule.ResponseTxn;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmBeforehandDetailActivity;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentAccountActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterBaseActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;
import java.io.IOException;
import java.util.List;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

    // onFailure: switch (requestType) {
            case 7: {
                RegisterBaseActivity registerActivity = (RegisterBaseActivity) activity;
                registerActivity.resetUi();
                String string = registerActivity.getString(StringResources.network_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                registerActivity.showErrorMessage(string);
                registerActivity.handleUpdateFailure("(checkSmsWhiteList)fail :" + exception.getMessage());
                return;
            }
            // This covers every requestType outside 0 to 7, not only one value.
            default: {
                RegisterIdCardActivity idCardActivity = (RegisterIdCardActivity) activity;
                idCardActivity.resetUi();
                String string = idCardActivity.getString(StringResources.network_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                idCardActivity.showErrorMessage(string);
                idCardActivity.handleUpdateFailure("(changeName)fail :" + exception.getMessage());
                return;
            }

    // onResponse: switch (requestType) {
            case 7: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                RegisterBaseActivity registerActivity = (RegisterBaseActivity) activity;
                registerActivity.resetUi();
                // This request parses the body the same way whether or not the HTTP status was
                // successful.
                ResponseBody body4 = response.body();
                String string2;
                if (body4 != null) {
                    string2 = body4.string();
                } else {
                    string2 = null;
                }
                registerActivity.handleUpdateFailure("(checkSmsWhiteList) response: " + string2);
                BooleanCallback resultCallback = (BooleanCallback) payloadRef;
                try {
                    ResponseData webCheckObj = (ResponseData) new Gson().fromJson(string2, new SmsWhiteListTypeToken().getType());
                    // A Java switch on a null String throws NullPointerException. A missing status
                    // therefore lands in the catch and shows the generic error.
                    switch (webCheckObj.getStatus()) {
                        case "Y":
                            resultCallback.invoke(Boolean.TRUE);
                            break;
                        case "N":
                            resultCallback.invoke(Boolean.FALSE);
                            break;
                        case "T":
                            // "T" offers a retry. The lambda carries the account, the String kept
                            // in callback and the result callback so the check can be repeated.
                            ActivityActionLambda invokeEventSource1 = new ActivityActionLambda(registerActivity, this.accountNo, (String) callbackRef, (RegisterIdCardLambda) resultCallback, 1);
                            registerActivity.retryWithAction(ActionCodes.PLACEHOLDER_5, invokeEventSource1);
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
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                RegisterIdCardActivity idCardActivity = (RegisterIdCardActivity) activity;
                idCardActivity.resetUi();
                ResponseBody body5 = response.body();
                String string2;
                if (body5 != null) {
                    string2 = body5.string();
                } else {
                    string2 = null;
                }
                idCardActivity.handleUpdateFailure("(changeName) response: " + string2);
                Callback2 dataCallback = (Callback2) callbackRef;
                try {
                    ResponseData response1 = (ResponseData) new Gson().fromJson(string2, new ChangeNameTypeToken().getType());
                    if (Intrinsics.areEqual(response1.getStatus(), "Y")) {
                        // Success is signalled with no arguments, and nothing else runs
                        // afterwards.
                        dataCallback.invoke();
                        return;
                    }
                    if (Intrinsics.areEqual(response1.getStatus(), "O")) {
                        CharSequence token = (CharSequence) response1.getData();
                        if (token != null && token.length() != 0) {
                            idCardActivity.putSecureValue("loginToken", (String) response1.getData());
                            // After a new token is stored, the same change is re-sent using the
                            // name kept in payload.
                            RegisterIdCardActivity.changeName(idCardActivity, account, (String) payloadRef, dataCallback);
                            return;
                        }
                    }
                    if (Intrinsics.areEqual(response1.getStatus(), "L")) {
                        idCardActivity.relogin();
                        return;
                    }
                    idCardActivity.showErrorMessage(response1.getMsg());
                    return;
                } catch (Exception unused) {
                    String string = idCardActivity.getString(StringResources.response_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    idCardActivity.showErrorMessage(string);
                }
                return;
            }


    /**
}

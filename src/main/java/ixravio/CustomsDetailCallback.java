/*
 * OkHttp callback that serves two customs requests, picked by which constructor built it: state 0
 * handles the tax detail reply and state 1 the pre-verified list reply. In both states a network
 * failure calls resetUi, shows the network_error string and passes a failure text to
 * handleUpdateFailure. A tax detail success parses a list and starts one tax PDF address fetch per
 * item, all sharing one holder and one result list. A pre-verified list success hands the parsed
 * detail to the target on the UI thread. A non-2xx pre-verified reply can refresh the login token
 * and retry.
 */
package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryCustomsDetail;
import com.dalverix.android.forms.network.dataModule.ResponseTaxDetail;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmBeforehandDetailActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class CustomsDetailCallback implements Callback {
    public final CustomsConfirmBeforehandDetailActivity activity;
    public final String dutyRef;
    public final String entryNo;
    /**
     * Holds a CustomsConfirmData in state 0 or an ActivityCallback2 in state 1; each branch casts
     * it back to the type its constructor stored, so the cast must match the state.
     */
    public final ListInvoker target;
    // 0: tax detail request, 1: pre-verified list request
    public final int state;

    /**
     * Builds a state 0 (tax detail) callback.
     */
    public CustomsDetailCallback(CustomsConfirmBeforehandDetailActivity customsConfirmBeforehandDetailActivity, CustomsConfirmData customsConfirmData, String entryNo, String dutyRef) {
        this.state = 0;
        this.activity = customsConfirmBeforehandDetailActivity;
        this.target = customsConfirmData;
        this.entryNo = entryNo;
        this.dutyRef = dutyRef;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException iOException) {
        // The two branches differ only in the request label written into the failure text passed
        // to handleUpdateFailure.
        switch (this.state) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(iOException, "e");
                CustomsConfirmBeforehandDetailActivity customsConfirmBeforehandDetailActivity = this.activity;
                customsConfirmBeforehandDetailActivity.resetUi();
                String string = customsConfirmBeforehandDetailActivity.getString(StringIds2.network_error);
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                customsConfirmBeforehandDetailActivity.showErrorMessage(string);
                customsConfirmBeforehandDetailActivity.handleUpdateFailure("(getCustomsTaxDetail)fail :" + iOException.getMessage());
                return;
            default:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(iOException, "e");
                CustomsConfirmBeforehandDetailActivity customsConfirmBeforehandDetailActivity2 = this.activity;
                customsConfirmBeforehandDetailActivity2.resetUi();
                String string2 = customsConfirmBeforehandDetailActivity2.getString(StringIds2.network_error);
                VerifyUtilsKt.checkNotNullNamed(string2, "getString(...)");
                customsConfirmBeforehandDetailActivity2.showErrorMessage(string2);
                customsConfirmBeforehandDetailActivity2.handleUpdateFailure("(getCustomsPreVerifiedList)fail :" + iOException.getMessage());
                return;
        }
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        // Branch 0 parses the tax detail reply and branch 1 (default) parses the pre-verified list
        // reply; each reads the body before acting on it.
        switch (this.state) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                ResponseBody responseBody = response.body();
                // ResponseBody.string() consumes the body, so the text is read once here and
                // bodyText is then reused for handleUpdateFailure, the login handler and JSON
                // parsing.
                String bodyText = responseBody != null ? responseBody.string() : null;
                StringBuilder sb = new StringBuilder("(getCustomsTaxDetail) response: ");
                sb.append(bodyText);
                CustomsConfirmBeforehandDetailActivity customsConfirmBeforehandDetailActivity = this.activity;
                // The raw reply text goes to handleUpdateFailure for every reply, successful or
                // not, before the status code is checked.
                customsConfirmBeforehandDetailActivity.handleUpdateFailure(sb.toString());
                // A non-2xx reply goes to handleLegacyLoginResponse, which receives a retry action built from
                // the same entryNo, dutyRef and target.
                if (!response.isSuccessful()) {
                    customsConfirmBeforehandDetailActivity.resetUi();
                    customsConfirmBeforehandDetailActivity.handleLegacyLoginResponse(bodyText, new ActivityActionLambda(customsConfirmBeforehandDetailActivity, this.entryNo, this.dutyRef, (CustomsConfirmData) this.target, 0));
                    return;
                }
                // An empty, missing or malformed body shows the response error.
                ResponseData responseData;
                try {
                    responseData = (ResponseData) new Gson().fromJson(bodyText, new TaxDetailListTypeToken().getType());
                } catch (Exception unused) {
                    responseData = null;
                }
                if (responseData == null) {
                    customsConfirmBeforehandDetailActivity.resetUi();
                    String message = customsConfirmBeforehandDetailActivity.getString(StringIds2.response_error);
                    VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                    customsConfirmBeforehandDetailActivity.showErrorMessage(message);
                    return;
                }
                // Only status "Y" continues; any other status resets the UI and shows the server's
                // msg.
                if (!VerifyUtilsKt.equalsSafe(responseData.getStatus(), "Y")) {
                    customsConfirmBeforehandDetailActivity.resetUi();
                    customsConfirmBeforehandDetailActivity.showErrorMessage(responseData.getMsg());
                    return;
                }
                // The payload is treated as a list of ResponseTaxDetail, as declared by
                // TaxDetailListTypeToken.
                List<ResponseTaxDetail> list = (List) responseData.getData();
                // A null or empty list resets the UI and ends here.
                if (list != null && !list.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    // The holder and list are shared by every per-item callback, so results from
                    // the separate async fetches accumulate together.
                    IntHolder intHolder = new IntHolder();
                    for (ResponseTaxDetail responseTaxDetail : list) {
                        // The transaction id is read again for each item and checked non-null
                        // before it is used in the fetch.
                        String transactionId = customsConfirmBeforehandDetailActivity.getTransactionId();
                        VerifyUtilsKt.checkNotNullNamed(transactionId, "<get-transactionId>(...)");
                        // Each per-item callback receives the full list along with the shared
                        // holder and result list, so one item's callback can see how many items
                        // were requested in total.
                        customsConfirmBeforehandDetailActivity.fetchTaxPdfAddr(transactionId, responseTaxDetail.getDutyMemoNo(), new TaxDetailItemCallback(intHolder, arrayList, responseTaxDetail, list, customsConfirmBeforehandDetailActivity, (CustomsConfirmData) this.target, 1));
                    }
                    return;
                }
                customsConfirmBeforehandDetailActivity.resetUi();
                return;
            // State 1: handles the pre-verified list reply.
            default:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                CustomsConfirmBeforehandDetailActivity customsConfirmBeforehandDetailActivity2 = this.activity;
                // Unlike branch 0, the UI is reset at once for every reply in this branch.
                customsConfirmBeforehandDetailActivity2.resetUi();
                String errorText = null;
                // For a non-2xx reply, the body is parsed as a ResponseData whose data is a
                // String, and its status decides among token retry, login expiry and an error
                // message.
                if (!response.isSuccessful()) {
                    ResponseBody errorBody = response.body();
                    if (errorBody != null) {
                        errorText = errorBody.string();
                    }
                    customsConfirmBeforehandDetailActivity2.handleUpdateFailure("(getCustomsPreVerifiedList) response: " + errorText);
                    try {
                        ResponseData responseData2 = (ResponseData) new Gson().fromJson(errorText, new ResponseDataStringType().getType());
                        // Status "O" with non-empty data stores that data under "loginToken" and
                        // repeats loadPreVerifiedList with the same entryNo, dutyRef and target.
                        // An "O" with empty data falls through to the message below.
                        if (VerifyUtilsKt.equalsSafe(responseData2.getStatus(), "O")) {
                            CharSequence charSequence = (CharSequence) responseData2.getData();
                            if (charSequence != null && charSequence.length() != 0) {
                                customsConfirmBeforehandDetailActivity2.putSecureValue("loginToken", (String) responseData2.getData());
                                customsConfirmBeforehandDetailActivity2.loadPreVerifiedList(this.entryNo, this.dutyRef, (ActivityCallback2) this.target);
                                return;
                            }
                        }
                        // Status "L" hands control to handleLoginExpired without showing a
                        // message.
                        if (VerifyUtilsKt.equalsSafe(responseData2.getStatus(), "L")) {
                            customsConfirmBeforehandDetailActivity2.handleLoginExpired();
                            return;
                        }
                        customsConfirmBeforehandDetailActivity2.showErrorMessage(responseData2.getMsg());
                        return;
                    } catch (Exception exception) {
                        String message = customsConfirmBeforehandDetailActivity2.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                        customsConfirmBeforehandDetailActivity2.showErrorMessage(message);
                        return;
                    }
                }
                // The success body is read once and logged before it is parsed.
                ResponseBody successBody = response.body();
                String successText = successBody != null ? successBody.string() : null;
                StringBuilder sb2 = new StringBuilder("(getCustomsPreVerifiedList)success response: ");
                sb2.append(successText);
                customsConfirmBeforehandDetailActivity2.handleUpdateFailure(sb2.toString());
                // The successful reply is parsed as a ResponseData carrying a
                // ResponseQueryCustomsDetail.
                ResponseData responseData3 = (ResponseData) new Gson().fromJson(successText, new CustomsDetailTypeToken().getType());
                // Status "Y" with a null detail ends silently, and "Y" with a detail delivers it.
                // Any other status shows the server's msg.
                if (VerifyUtilsKt.equalsSafe(responseData3.getStatus(), "Y")) {
                    ResponseQueryCustomsDetail responseQueryCustomsDetail = (ResponseQueryCustomsDetail) responseData3.getData();
                    if (responseQueryCustomsDetail != null) {
                        ActivityCallback2 activityCallback2 = (ActivityCallback2) this.target;
                        // The target is invoked through runOnUiThread, so it receives the detail
                        // on the activity's main thread.
                        customsConfirmBeforehandDetailActivity2.runOnUiThread(() -> activityCallback2.invoke(responseQueryCustomsDetail));
                        return;
                    }
                    return;
                }
                customsConfirmBeforehandDetailActivity2.showErrorMessage(responseData3.getMsg());
                return;
        }
    }

    /**
     * Builds a state 1 (pre-verified list) callback whose target receives the parsed detail.
     */
    public CustomsDetailCallback(CustomsConfirmBeforehandDetailActivity customsConfirmBeforehandDetailActivity, String entryNo, String dutyRef, ActivityCallback2 activityCallback2) {
        this.state = 1;
        this.activity = customsConfirmBeforehandDetailActivity;
        this.entryNo = entryNo;
        this.dutyRef = dutyRef;
        this.target = activityCallback2;
    }
}

package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.util.LogType;
import com.dalverix.android.forms.ui.activity.query.QueryGoodsActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentActivity;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One OkHttp callback shared by several screens. callbackType decides both how target is cast and
 * how the reply is handled, so the two must be paired correctly or the cast throws
 * ClassCastException on OkHttp's callback thread. The cases of screens not yet in the build (types 0
 * to 6, 8, 10, 11 and the SettingNotifyActivity default) wait in ActivityResponseCallback2.2.java.
 */
public final class ActivityResponseCallback2 implements Callback {
    // Selects which request this callback handles; target is the owning activity or listener.
    public final int callbackType;
    public final Object target;

    /**
     * The arguments arrive as (target, type), the reverse of the field order.
     */
    public ActivityResponseCallback2(Object obj, int i) {
        this.callbackType = i;
        this.target = obj;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        // Network-level failure, where no HTTP response arrived. Each screen case resets the UI,
        // shows network_error and passes "(operation)fail :" plus the exception message to
        // handleUpdateFailure. A null message is appended as the text "null".
        switch (this.callbackType) {
            case 7: {
                QueryGoodsActivity queryGoodsActivity = (QueryGoodsActivity) this.target;
                queryGoodsActivity.resetUi();
                String string = queryGoodsActivity.getString(R.string.network_error);
                queryGoodsActivity.showErrorMessage(string);
                StringBuilder sb = new StringBuilder();
                sb.append("(queryGoods)fail :");
                sb.append(e.getMessage());
                queryGoodsActivity.handleUpdateFailure(sb.toString());
                return;
            }
            case 9: {
                QueryPaymentActivity queryPaymentActivity = (QueryPaymentActivity) this.target;
                queryPaymentActivity.resetUi();
                String string = queryPaymentActivity.getString(R.string.network_error);
                queryPaymentActivity.showErrorMessage(string);
                StringBuilder sb = new StringBuilder();
                sb.append("(queryPayment)fail :");
                sb.append(e.getMessage());
                queryPaymentActivity.handleUpdateFailure(sb.toString());
                return;
            }
        }
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        // bodyText stays null when the response has no body. Gson's fromJson returns null for a
        // null string, so the getStatus() call after it throws.
        String bodyText = null;
        // json stays "" unless a non-empty list is serialised. The query branches store this "" as
        // the snapshot and test json.length() == 0 to choose the "no results" path.
        String json = "";
        Object obj = this.target;
        // This runs on OkHttp's callback thread, and list screens hand their results to
        // runOnUiThread. Most cases split non-2xx from 2xx with isSuccessful(). Types 1, 2, 3, 10
        // and 11 ignore the HTTP code and decide only on the status field.
        switch (this.callbackType) {
            case 7: {
                QueryGoodsActivity queryGoodsActivity = (QueryGoodsActivity) obj;
                queryGoodsActivity.resetUi();
                if (!response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyText = body.string();
                    }
                    queryGoodsActivity.handleUpdateFailure("(queryGoods) response: " + bodyText);
                    try {
                        ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new StringDataTypeToken().getType());
                        // Same token-renewal rule, with loadGoods() as the retry.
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
                        String string = queryGoodsActivity.getString(R.string.response_error);
                        queryGoodsActivity.showErrorMessage(string);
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
                        queryGoodsActivity.goodsList = (List) responseData.getData();
                        Collection collection = (Collection) responseData.getData();
                        if (collection != null && !collection.isEmpty()) {
                            json = new Gson().toJson(responseData.getData());
                        }
                        queryGoodsActivity.putSecureValue("queryGoods", json);
                        if (json.length() == 0) {
                            LogType confirmStatus = LogType.APPOINT_CONFIRM_SUCCESS;
                            // An empty result logs transaction "Q12", while the non-empty path
                            // below logs "Q11".
                            queryGoodsActivity.logTransaction("Q12", "");
                            // QueryGoodsVisibilityTask uses 0 for empty, 1 for results and 2 for a
                            // non-"Y" status.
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
            case 9: {
                QueryPaymentActivity queryPaymentActivity = (QueryPaymentActivity) obj;
                queryPaymentActivity.resetUi();
                if (!response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyText = body.string();
                    }
                    queryPaymentActivity.handleUpdateFailure("(queryPayment) response: " + bodyText);
                    try {
                        ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new StringDataTypeToken().getType());
                        // Same token-renewal rule, with requestPaymentList() as the retry.
                        if (!Objects.equals(responseData.getStatus(), "O") || responseData.getData() == null || ((CharSequence) responseData.getData()).length() == 0) {
                            if (Objects.equals(responseData.getStatus(), "L")) {
                                queryPaymentActivity.handleLoginExpired();
                                return;
                            } else {
                                queryPaymentActivity.showErrorMessage(responseData.getMsg());
                                return;
                            }
                        }
                        queryPaymentActivity.putSecureValue("loginToken", (String) responseData.getData());
                        queryPaymentActivity.requestPaymentList();
                        return;
                    } catch (Exception e) {
                        String string = queryPaymentActivity.getString(R.string.response_error);
                        queryPaymentActivity.showErrorMessage(string);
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
                        queryPaymentActivity.putSecureValue("queryPayment", json);
                        if (json.length() == 0) {
                            // QueryPaymentRunnable uses 1 for empty, 2 for results and 3 for a
                            // non-"Y" status. This numbering differs from the other query screens,
                            // so codes must not be copied between them.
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
        }
    }
}

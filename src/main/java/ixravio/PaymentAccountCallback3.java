/*
 * OkHttp callback for the payment account query screen. requestType selects one of two queries.
 * Type 0 is the EACH pay account query, and any other value is the plain pay account query. Both
 * paths work the same way: reset the UI, pass the raw body to handleUpdateFailure, then parse it
 * with Gson as a ResponseData. For a non-successful HTTP response, status "O" with a token stores
 * the token and re-runs the same query with the same callback. Status "L" is handled as an expired
 * login. For a successful response, status "Y" passes the account list to the callback.
 */
package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentAccountActivity;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class PaymentAccountCallback3 implements Callback {
    /**
     * 0 selects the queryEACHPayAccount path, and any other value selects queryPayAccount.
     */
    public final int requestType;
    public final QueryPaymentAccountActivity activity;
    /**
     * Receives the account list on success, and is passed on again when the query is re-run after
     * a new token is stored.
     */
    public final PaymentAccountCallback2 callback;

    public PaymentAccountCallback3(QueryPaymentAccountActivity queryPaymentAccountActivity, PaymentAccountCallback2 callback, int requestType) {
        this.requestType = requestType;
        this.activity = queryPaymentAccountActivity;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, IOException ioException) {
        // A network failure only resets the UI and passes a message labelled with the query name
        // to handleUpdateFailure.
        switch (requestType) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(ioException, "");
                BaseActivity baseActivity = this.activity;
                baseActivity.resetUi();
                baseActivity.handleUpdateFailure("(queryEACHPayAccount) onFailure: " + ioException);
                break;
            default:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(ioException, "");
                BaseActivity baseActivity2 = this.activity;
                baseActivity2.resetUi();
                baseActivity2.handleUpdateFailure("(queryPayAccount) onFailure: " + ioException);
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        switch (requestType) {
            case 0: {
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                QueryPaymentAccountActivity queryPaymentAccountActivity = this.activity;
                queryPaymentAccountActivity.resetUi();
                ResponseBody responseBody = response.body();
                // The body can be read only once, so it is kept as a string for both the log call
                // and the parsing below. A missing body becomes null.
                String resBodyStr = responseBody != null ? responseBody.string() : null;
                queryPaymentAccountActivity.handleUpdateFailure("(queryEACHPayAccount) response: " + resBodyStr);
                // Non-successful responses are parsed with a string-data type token, and
                // successful ones with a list type token.
                if (!response.isSuccessful()) {
                    try {
                        // If the body is null, Gson returns null and the getStatus call throws.
                        // The catch block below then shows the generic response_error message.
                        ResponseData jsonResp = (ResponseData) new Gson().fromJson(resBodyStr, new ResponseStringToken3().getType());
                        // The stored token is used only when data is non-empty, and a blank token
                        // falls through to the "L" check.
                        if (VerifyUtilsKt.equalsSafe(jsonResp.getStatus(), "O")) {
                            CharSequence varStr = (CharSequence) jsonResp.getData();
                            if (varStr != null && varStr.length() != 0) {
                                queryPaymentAccountActivity.putSecureValue("loginToken", (String) jsonResp.getData());
                                queryPaymentAccountActivity.fetchEachStatus(callback);
                                // This break leaves the whole switch, so the "L" check and the
                                // error message are skipped after a retry has started.
                                break;
                            }
                        }
                        if (VerifyUtilsKt.equalsSafe(jsonResp.getStatus(), "L")) {
                            queryPaymentAccountActivity.handleLoginExpired();
                        } else {
                            // Any status other than "O" with a token, or "L", shows the server's
                            // msg text.
                            queryPaymentAccountActivity.showErrorMessage(jsonResp.getMsg());
                        }
                    } catch (Exception e) {
                        String content = queryPaymentAccountActivity.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(content, "getString(...)");
                        queryPaymentAccountActivity.showErrorMessage(content);
                    }
                } else {
                    try {
                        ResponseData jsonResp = (ResponseData) new Gson().fromJson(resBodyStr, new PaymentAccountListType().getType());
                        // Any status other than "Y", or null data, ends silently without calling
                        // the callback or showing an error.
                        if (VerifyUtilsKt.equalsSafe(jsonResp.getStatus(), "Y")) {
                            List accounts = (List) jsonResp.getData();
                            if (accounts != null) {
                                callback.invoke(accounts);
                            }
                        }
                    } catch (Exception e) {
                        String content = queryPaymentAccountActivity.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(content, "getString(...)");
                        queryPaymentAccountActivity.showErrorMessage(content);
                    }
                }
                break;
            }
            // Same flow as type 0, but it uses its own type tokens and re-runs fetchUserAccounts
            // instead of fetchEachStatus.
            default: {
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                QueryPaymentAccountActivity queryPaymentAccountActivity = this.activity;
                queryPaymentAccountActivity.resetUi();
                ResponseBody responseBody = response.body();
                String resBodyStr = responseBody != null ? responseBody.string() : null;
                queryPaymentAccountActivity.handleUpdateFailure("(queryPayAccount) response: " + resBodyStr);
                if (!response.isSuccessful()) {
                    try {
                        ResponseData jsonResp = (ResponseData) new Gson().fromJson(resBodyStr, new StringResponseTypeToken3().getType());
                        if (VerifyUtilsKt.equalsSafe(jsonResp.getStatus(), "O")) {
                            CharSequence varStr = (CharSequence) jsonResp.getData();
                            if (varStr != null && varStr.length() != 0) {
                                queryPaymentAccountActivity.putSecureValue("loginToken", (String) jsonResp.getData());
                                queryPaymentAccountActivity.fetchUserAccounts(callback);
                                break;
                            }
                        }
                        if (VerifyUtilsKt.equalsSafe(jsonResp.getStatus(), "L")) {
                            queryPaymentAccountActivity.handleLoginExpired();
                        } else {
                            queryPaymentAccountActivity.showErrorMessage(jsonResp.getMsg());
                        }
                    } catch (Exception e) {
                        String content = queryPaymentAccountActivity.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(content, "getString(...)");
                        queryPaymentAccountActivity.showErrorMessage(content);
                    }
                } else {
                    try {
                        ResponseData jsonResp = (ResponseData) new Gson().fromJson(resBodyStr, new PaymentAccountListType2().getType());
                        if (VerifyUtilsKt.equalsSafe(jsonResp.getStatus(), "Y")) {
                            List accounts = (List) jsonResp.getData();
                            if (accounts != null) {
                                callback.invoke(accounts);
                            }
                        }
                    } catch (Exception e) {
                        String content = queryPaymentAccountActivity.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(content, "getString(...)");
                        queryPaymentAccountActivity.showErrorMessage(content);
                    }
                }
                break;
            }
        }
    }
}

/*
 * OkHttp callback for two declaration queries that share one flow and differ only in log tags, the
 * Gson type used on success and the reload method. Each outcome first resets the activity's UI. A
 * transport failure shows the network error and logs it. A non-successful HTTP reply is parsed as
 * a plain ResponseData and may carry a new login token; in that case the token is stored and the
 * activity's load method is called again with the same token and callback. A successful reply is
 * parsed into its typed result and passed to resultCallback.
 */
package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.ui.activity.query.QueryDeclDetailActivity;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class QueryDeclCallback implements Callback {
    public final ListInvoker resultCallback;
    /**
     * Passed back to the load method when a non-successful reply supplies a new login token.
     */
    public final String token;
    public final QueryDeclDetailActivity activity;
    public final int kind;

    // kind 0 handles the human declaration query, any other value the NCC declaration query.
    public QueryDeclCallback(QueryDeclDetailActivity activity, String token,
                              ListInvoker resultCallback, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.token = token;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                // resetUi runs before the error is shown, so the UI is reset whatever the outcome.
                activity.resetUi();
                String errorMsg = activity.getString(StringIds2.network_error);
                Intrinsics.checkNotNullExpressionValue(errorMsg, "getString(...)");
                activity.showErrorMessage(errorMsg);
                // A null exception message is appended as the text null, for example
                // "(queryHumanDecl)fail :null".
                activity.handleUpdateFailure("(queryHumanDecl)fail :" + e.getMessage());
                break;
            }
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                activity.resetUi();
                String errorMsg = activity.getString(StringIds2.network_error);
                Intrinsics.checkNotNullExpressionValue(errorMsg, "getString(...)");
                activity.showErrorMessage(errorMsg);
                activity.handleUpdateFailure("(queryNccDecl)fail :" + e.getMessage());
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                activity.resetUi();
                // Replies outside 200–299 are still parsed, because their body can carry a renewed
                // token (status O), a login expiry (status L) or an error message.
                if (!response.isSuccessful()) {
                String bodyText = null;
                // The body is read once into bodyText and reused for both logging and parsing, because
                // an OkHttp body cannot be read a second time.
                ResponseBody okhttp = response.body();
                if (okhttp != null) {
                    // string() reads the whole body once; a missing body leaves bodyText null, and
                    // Gson then returns a null result.
                    bodyText = okhttp.string();
                }
                activity.handleUpdateFailure("(queryHumanDecl) response: " + bodyText);
                try {
                    ResponseData response2 = new Gson().fromJson(bodyText, new ResponseDataTypeToken2().getType());
                    // Status O with a non-empty data string means the data is a new login token:
                    // for example, status O with data "abc" stores abc and reloads, while empty
                    // data falls through to the message.
                    if (Intrinsics.areEqual(response2.getStatus(), "O") && response2.getData() != null && ((CharSequence) response2.getData()).length() != 0) {
                        activity.putSecureValue("loginToken", (String) response2.getData());
                        // The cast requires that kind 0 was built with a QueryDeclResultHandler;
                        // any other ListInvoker throws ClassCastException here.
                        activity.loadHumanDetail(token, (QueryDeclResultHandler) resultCallback);
                        return;
                    }
                    if (Intrinsics.areEqual(response2.getStatus(), "L")) {
                        activity.handleLoginExpired();
                    } else {
                        // Any other status, including O with null or empty data, shows the
                        // server's msg text.
                        activity.showErrorMessage(response2.getMsg());
                    }
                } catch (Exception e) {
                    // Any parse or cast failure, such as non-JSON text or a null parse result,
                    // shows the generic response error instead.
                    String errorMsg = activity.getString(StringIds2.response_error);
                    Intrinsics.checkNotNullExpressionValue(errorMsg, "getString(...)");
                    activity.showErrorMessage(errorMsg);
                }
            } else {
                String bodyText = null;
                ResponseBody okhttp = response.body();
                if (okhttp != null) {
                    bodyText = okhttp.string();
                }
                activity.handleUpdateFailure("(queryHumanDecl)success response: " + bodyText);
                // A malformed or empty success body shows the response error message.
                try {
                ResponseData response3 = new Gson().fromJson(bodyText, new ResponseQueryHumanDeclToken().getType());
                // Only status Y with non-null data reaches resultCallback; any other status shows
                // the server's message.
                if (Intrinsics.areEqual(response3.getStatus(), "Y") && response3.getData() != null) {
                    // resultCallback receives the parsed data object, whose type is set by
                    // ResponseQueryHumanDeclToken.
                    resultCallback.invoke(response3.getData());
                } else {
                    activity.showErrorMessage(response3.getMsg());
                }
                } catch (Exception e) {
                    String errorMsg = activity.getString(StringIds2.response_error);
                    Intrinsics.checkNotNullExpressionValue(errorMsg, "getString(...)");
                    activity.showErrorMessage(errorMsg);
                }
            }
            break;
            }
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                activity.resetUi();
                // Same flow as kind 0, but with a different log tag, the NCC success type, and a
                // reload through loadNccDetail, which takes resultCallback without a cast.
                if (!response.isSuccessful()) {
                String bodyText = null;
                ResponseBody okhttp = response.body();
                if (okhttp != null) {
                    bodyText = okhttp.string();
                }
                activity.handleUpdateFailure("(queryNccDecl) response: " + bodyText);
                try {
                    ResponseData response2 = new Gson().fromJson(bodyText, new ResponseDataTypeToken2().getType());
                    if (Intrinsics.areEqual(response2.getStatus(), "O") && response2.getData() != null && ((CharSequence) response2.getData()).length() != 0) {
                        activity.putSecureValue("loginToken", (String) response2.getData());
                        activity.loadNccDetail(token, resultCallback);
                        return;
                    }
                    if (Intrinsics.areEqual(response2.getStatus(), "L")) {
                        activity.handleLoginExpired();
                    } else {
                        activity.showErrorMessage(response2.getMsg());
                    }
                } catch (Exception e) {
                    String errorMsg = activity.getString(StringIds2.response_error);
                    Intrinsics.checkNotNullExpressionValue(errorMsg, "getString(...)");
                    activity.showErrorMessage(errorMsg);
                }
            } else {
                String bodyText = null;
                ResponseBody okhttp = response.body();
                if (okhttp != null) {
                    bodyText = okhttp.string();
                }
                activity.handleUpdateFailure("(queryNccDecl)success response: " + bodyText);
                try {
                // Parsed with ResponseQueryNccDeclType, so the callback receives the NCC result
                // type.
                ResponseData response3 = new Gson().fromJson(bodyText, new ResponseQueryNccDeclType().getType());
                if (Intrinsics.areEqual(response3.getStatus(), "Y") && response3.getData() != null) {
                    resultCallback.invoke(response3.getData());
                } else {
                    activity.showErrorMessage(response3.getMsg());
                }
                } catch (Exception e) {
                    String errorMsg = activity.getString(StringIds2.response_error);
                    Intrinsics.checkNotNullExpressionValue(errorMsg, "getString(...)");
                    activity.showErrorMessage(errorMsg);
                }
            }
            break;
        }
    }
}

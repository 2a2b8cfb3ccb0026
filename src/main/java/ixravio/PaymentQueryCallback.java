/*
 * Handles the OkHttp result of one of five payment-screen requests, chosen by kind, and routes it
 * back into QueryPaymentSelectActivity. On failure it resets the UI, shows the network_error
 * string and passes a tagged message to handleUpdateFailure. A response with a non-success HTTP
 * status goes to handleLegacyLoginResponse with a QueryPaymentSelectLambda for the same kind. A
 * successful body is tagged, parsed with Gson into a ResponseData and, on status "Y" with non-null
 * data, handed to callback. Kinds 0 to 3 each have their own case, and every other value runs the
 * default case.
 */
package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseJko;
import com.dalverix.android.forms.network.dataModule.ResponseTwPay;
import com.dalverix.android.forms.network.dataModule.ResponseVirtualAccount;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectActivity;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class PaymentQueryCallback implements Callback {
    /**
     * Selects the switch case in both callbacks. Any value outside 0 to 3 behaves as 4.
     */
    public final int kind;
    public final QueryPaymentSelectActivity activity;
    /**
     * Receives the parsed data on success. The constructor casts base to ListInvoker, so any other
     * object fails at construction with a ClassCastException.
     */
    public final ListInvoker callback;

    public PaymentQueryCallback(QueryPaymentSelectActivity activity, Object base, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.callback = (ListInvoker) base;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // Every case runs the same steps and differs only in the tag put before the exception
        // message passed to handleUpdateFailure. call and e are null-checked before any UI work.
        switch (this.kind) {
            case 0: {
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(e, "e");
                QueryPaymentSelectActivity activity = this.activity;
                activity.resetUi();
                String networkError = activity.getString(StringIds2.network_error);
                VerifyUtilsKt.checkNotNullNamed(networkError, "getString(...)");
                activity.showErrorMessage(networkError);
                activity.handleUpdateFailure("(virAcc)fail :" + e.getMessage());
                return;
            }
            case 1: {
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(e, "e");
                QueryPaymentSelectActivity activity = this.activity;
                activity.resetUi();
                String networkError = activity.getString(StringIds2.network_error);
                VerifyUtilsKt.checkNotNullNamed(networkError, "getString(...)");
                activity.showErrorMessage(networkError);
                activity.handleUpdateFailure("(getJkoPayUrl)fail :" + e.getMessage());
                return;
            }
            case 2: {
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(e, "e");
                QueryPaymentSelectActivity activity = this.activity;
                activity.resetUi();
                String networkError = activity.getString(StringIds2.network_error);
                VerifyUtilsKt.checkNotNullNamed(networkError, "getString(...)");
                activity.showErrorMessage(networkError);
                activity.handleUpdateFailure("(getInvoiceInfoUrl)fail :" + e.getMessage());
                return;
            }
            case 3: {
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(e, "e");
                QueryPaymentSelectActivity activity = this.activity;
                activity.resetUi();
                String networkError = activity.getString(StringIds2.network_error);
                VerifyUtilsKt.checkNotNullNamed(networkError, "getString(...)");
                activity.showErrorMessage(networkError);
                activity.handleUpdateFailure("(getPaymentTool)fail :" + e.getMessage());
                return;
            }
            default: {
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(e, "e");
                QueryPaymentSelectActivity activity = this.activity;
                activity.resetUi();
                String networkError = activity.getString(StringIds2.network_error);
                VerifyUtilsKt.checkNotNullNamed(networkError, "getString(...)");
                activity.showErrorMessage(networkError);
                activity.handleUpdateFailure("(getTwPayUrl)fail :" + e.getMessage());
                return;
            }
        }
    }

    /**
     * The cases differ in where resetUi runs. Kinds 2 and 3 reset before looking at the HTTP
     * status, and kind 0 resets on every path. Kind 1 and the default leave the UI as it is when
     * the status is "Y" and pass the data straight to callback.
     */
    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        QueryPaymentSelectActivity activity = this.activity;
        // bodyText stays null when there is no body, and that null is passed on unchanged.
        String bodyText = null;
        Object result = null;
        ListInvoker callback = this.callback;
        int kind = this.kind;
        // Both parameters are checked before the switch, so a null never reaches any case.
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        switch (kind) {
            case 0: {
                // A non-success HTTP status goes to handleLegacyLoginResponse with a
                // QueryPaymentSelectLambda for the same kind. callback must then be a
                // QueryPaymentSelectCallback, or the cast throws.
                if (!response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        // An OkHttp body can be read only once, so its text is kept in bodyText.
                        bodyText = body.string();
                    }
                    activity.resetUi();
                    activity.handleLegacyLoginResponse(bodyText, new QueryPaymentSelectLambda(activity, (QueryPaymentSelectCallback) callback, 0));
                    return;
                }
                ResponseBody body = response.body();
                if (body != null) {
                    bodyText = body.string();
                }
                // handleUpdateFailure also receives the tagged raw success body, so that one
                // method sees both outcomes.
                activity.handleUpdateFailure("(virAcc)success response: " + bodyText);
                Gson gson = new Gson();
                // getData() is cast to ResponseVirtualAccount below, so this token must describe
                // that class or the cast fails.
                Type type = new VirtualAccountResponseToken().getType();
                ResponseData response2 = (ResponseData) gson.fromJson(bodyText, type);
                // Only status "Y" counts as success. Any other status resets the UI and shows the
                // server's msg.
                if (VerifyUtilsKt.equalsSafe(response2.getStatus(), "Y")) {
                    activity.resetUi();
                    ResponseVirtualAccount data = (ResponseVirtualAccount) response2.getData();
                    // result records whether callback ran. When the status is "Y" but data is
                    // null, result stays null and msg is shown. The other kinds do nothing in that
                    // situation.
                    if (data != null) {
                        callback.invoke(data);
                        result = kotlin.Unit.INSTANCE;
                    }
                    if (result == null) {
                        activity.showErrorMessage(response2.getMsg());
                        return;
                    }
                    return;
                }
                activity.resetUi();
                activity.showErrorMessage(response2.getMsg());
                return;
            }
            case 1: {
                if (!response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyText = body.string();
                    }
                    activity.resetUi();
                    activity.handleLegacyLoginResponse(bodyText, new QueryPaymentSelectLambda(activity, (QueryPaymentSelectCallback) callback, 1));
                    return;
                }
                ResponseBody body = response.body();
                if (body != null) {
                    bodyText = body.string();
                }
                activity.handleUpdateFailure("(getJkoPayUrl)success response: " + bodyText);
                Gson gson2 = new Gson();
                Type type2 = new JkoPayResponseToken().getType();
                ResponseData response3 = (ResponseData) gson2.fromJson(bodyText, type2);

                // A "Y" status with data calls callback without resetting the UI first. A "Y"
                // status with null data leaves the screen unchanged.
                if (VerifyUtilsKt.equalsSafe(response3.getStatus(), "Y")) {
                    ResponseJko data = (ResponseJko) response3.getData();
                    if (data != null) {
                        callback.invoke(data);
                        return;
                    }
                    return;
                }
                activity.resetUi();
                activity.showErrorMessage(response3.getMsg());
                return;
            }
            case 2: {
                // The reset runs before the HTTP status check, so the non-success branch below
                // does not reset again.
                activity.resetUi();
                if (!response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyText = body.string();
                    }
                    // As the others: "O" asks again with the new token, "L" ends the login, any
                    // other answer's message is shown.
                    activity.handleLegacyLoginResponse(bodyText, new QueryPaymentSelectLambda(activity, (QueryPaymentSelectCallback) callback, 2));
                    return;
                }
                ResponseBody body = response.body();
                if (body != null) {
                    bodyText = body.string();
                }
                activity.handleUpdateFailure("(getInvoiceInfoUrl)success response: " + bodyText);
                Gson gson3 = new Gson();
                // getData() is read as a raw List here, so this token alone decides the element
                // class that callback receives.
                Type type3 = new InvoiceInfoListTypeToken().getType();
                ResponseData response4 = (ResponseData) gson3.fromJson(bodyText, type3);

                // For this kind, a status other than "Y" returns without showing any message.
                if (VerifyUtilsKt.equalsSafe(response4.getStatus(), "Y")) {
                    List invoice = (List) response4.getData();
                    if (invoice != null) {
                        callback.invoke(invoice);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                // As in kind 2, the UI is reset before the HTTP status is checked.
                activity.resetUi();
                if (!response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyText = body.string();
                    }
                    activity.handleLegacyLoginResponse(bodyText, new QueryPaymentSelectLambda(activity, (QueryPaymentSelectCallback) callback, 3));
                    return;
                }
                ResponseBody body = response.body();
                if (body != null) {
                    bodyText = body.string();
                }
                activity.handleUpdateFailure("(getPaymentTool)success response: " + bodyText);
                Gson gson4 = new Gson();
                Type type4 = new PaymentToolListTypeToken().getType();
                ResponseData response5 = (ResponseData) gson4.fromJson(bodyText, type4);

                if (VerifyUtilsKt.equalsSafe(response5.getStatus(), "Y")) {
                    // The token from PaymentToolListTypeToken decides what the elements of this
                    // raw List are.
                    List payments = (List) response5.getData();
                    if (payments != null) {
                        callback.invoke(payments);
                        return;
                    }
                    return;
                }
                // Unlike kind 2, a status other than "Y" shows msg here. resetUi already ran at
                // the top of this case.
                activity.showErrorMessage(response5.getMsg());
                return;
            }
            default: {
                if (!response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bodyText = body.string();
                    }
                    activity.resetUi();
                    // The lambda always receives 4 here, even when kind holds some other unmatched
                    // value.
                    activity.handleLegacyLoginResponse(bodyText, new QueryPaymentSelectLambda(activity, (QueryPaymentSelectCallback) callback, 4));
                    return;
                }
                ResponseBody body = response.body();
                if (body != null) {
                    bodyText = body.string();
                }
                activity.handleUpdateFailure("(getTwPayUrl)success response: " + bodyText);
                Gson gson5 = new Gson();
                // getData() is cast to ResponseTwPay below, so this token must describe that
                // class.
                Type type5 = new TwPayResponseToken().getType();
                ResponseData response6 = (ResponseData) gson5.fromJson(bodyText, type5);

                // Apart from its tag and types, this case is handled the same way as kind 1.
                if (VerifyUtilsKt.equalsSafe(response6.getStatus(), "Y")) {
                    ResponseTwPay data = (ResponseTwPay) response6.getData();
                    if (data != null) {
                        callback.invoke(data);
                        return;
                    }
                    return;
                }
                activity.resetUi();
                activity.showErrorMessage(response6.getMsg());
                return;
            }
        }
    }
}

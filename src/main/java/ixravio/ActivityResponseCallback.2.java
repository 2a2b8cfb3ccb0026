// The rest of ActivityResponseCallback (ActivityResponseCallback.java), not in the build: the request kinds whose
// screens are not compiled yet, and their constructors. Each goes back into ActivityResponseCallback when its
// screen is in the build.

import android.content.Intent;
import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentDetail;
import com.dalverix.android.forms.network.dataModule.ResponseTxn;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmBeforehandDetailActivity;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentAccountActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity;
import java.io.IOException;
import java.util.List;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

    // onFailure: switch (requestType) {
            case 1: {
                String string4 = TextUtil.concat("(getTaxPDF)fail :", exception.getMessage());
                int flag = CustomsConfirmActivity.initialFlag;
                ((CustomsConfirmActivity) activity).handleUpdateFailure(string4);
                // The tax PDF branches do not call resetUi. They report false with no data and
                // leave the UI to the caller.
                Boolean result = Boolean.FALSE;
                ((Function2) resultCallback).invoke(result, null);
                return;
            }
    // onResponse: switch (requestType) {
            case 1: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                boolean successful = response.isSuccessful();
                Function2 resultCallback = (Function2) callbackRef;
                CustomsConfirmActivity confirmActivity = (CustomsConfirmActivity) activity;
                if (!successful) {
                    ResponseBody body = response.body();
                    String string4;
                    if (body != null) {
                        string4 = body.string();
                    } else {
                        string4 = null;
                    }
                    String sequence = TextUtil.concat("(getTaxPDF) response: ", string4);
                    int flag = CustomsConfirmActivity.initialFlag;
                    confirmActivity.handleUpdateFailure(sequence);
                    try {
                        ResponseData customsPdfResponse = (ResponseData) new Gson().fromJson(string4, new StringResponseType6().getType());
                        // a new login token was issued: store it and repeat the request
                        if (Intrinsics.areEqual(customsPdfResponse.getStatus(), "O")) {
                            CharSequence token = (CharSequence) customsPdfResponse.getData();
                            // A null or empty token falls through to the "L" check and then
                            // reports false, so the request is never re-issued without a token.
                            if (token != null && token.length() != 0) {
                                confirmActivity.putSecureValue("loginToken", (String) customsPdfResponse.getData());
                                CustomsConfirmActivity.requestTaxPdfAddr(confirmActivity, account, (String) payloadRef, (TaxDetailItemCallback) resultCallback);
                                // The early return stops the false result below from also reaching
                                // the callback after the request is re-issued.
                                return;
                            }
                        }
                        if (Intrinsics.areEqual(customsPdfResponse.getStatus(), "L")) {
                            confirmActivity.relogin();
                        } else {
                            resultCallback.invoke(Boolean.FALSE, null);
                        }
                    } catch (Exception unused) {
                        resultCallback.invoke(Boolean.FALSE, null);
                    }
                } else {
                    ResponseBody body = response.body();
                    String string4;
                    if (body != null) {
                        string4 = body.string();
                    } else {
                        string4 = null;
                    }
                    String sequence = TextUtil.concat("(getTaxPDF)success response: ", string4);
                    int flag = CustomsConfirmActivity.initialFlag;
                    confirmActivity.handleUpdateFailure(sequence);
                    ResponseData customsPdfResponse = (ResponseData) new Gson().fromJson(string4, new TaxPdfResponseType2().getType());
                    // The first argument is true only for "Y", but the data is passed on whatever
                    // the status.
                    resultCallback.invoke(Intrinsics.areEqual(customsPdfResponse.getStatus(), "Y"), customsPdfResponse.getData());
                }
                return;
            }


    /**
}

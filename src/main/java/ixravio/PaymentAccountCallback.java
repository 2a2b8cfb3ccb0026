/*
 * OkHttp callback shared by three payment-account requests on SettingPaymentEditActivity: mode 0
 * is labeled delete, 1 insert, and any other value update. On failure it resets the UI and passes
 * a labeled error text to handleUpdateFailure. On a response it resets the UI, reads the body,
 * passes the labeled body text to handleUpdateFailure, and parses the body with Gson as
 * ResponseData of String. It then acts on the status: O with non-empty data stores that data as
 * loginToken and calls submitAccount, L calls handleLoginExpired, Y shows the message with a
 * PaymentDialogCallback of the same mode, and anything else shows the message as an error.
 */
package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.ui.activity.setting.SettingPaymentEditActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class PaymentAccountCallback implements Callback {
  /**
   * Picks the request label and is also passed to PaymentDialogCallback when the status is Y.
   */
  public final int mode;

  public final SettingPaymentEditActivity activity;

  public PaymentAccountCallback(SettingPaymentEditActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override // okhttp3.Callback
  public final void onFailure(Call call, IOException e) {
    int mode = this.mode;
    SettingPaymentEditActivity settingPaymentEditActivity = this.activity;
    switch (mode) {
      case 0:
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(e, "e");
        // In every mode resetUi runs before the failure text is passed on, and the text includes
        // the exception's toString.
        settingPaymentEditActivity.resetUi();
        settingPaymentEditActivity.handleUpdateFailure("(deletePayAccount) onFailure: " + e);
        return;
      case 1:
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(e, "e");
        settingPaymentEditActivity.resetUi();
        settingPaymentEditActivity.handleUpdateFailure("(insertPayAccount) onFailure: " + e);
        return;
      default:
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(e, "e");
        settingPaymentEditActivity.resetUi();
        settingPaymentEditActivity.handleUpdateFailure("(updatePayAccount) onFailure: " + e);
        return;
    }
  }

  @Override // okhttp3.Callback
  public final void onResponse(Call call, Response response) throws IOException {
    int mode = this.mode;
    SettingPaymentEditActivity settingPaymentEditActivity = this.activity;
    switch (mode) {
      case 0: {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        settingPaymentEditActivity.resetUi();
        ResponseBody body = response.body();
        // string() reads the whole body once. If body() is null the string is null, Gson's
        // fromJson returns null for a null string, and getStatus then throws, so the catch shows
        // response_error.
        String string = body != null ? body.string() : null;
        settingPaymentEditActivity.handleUpdateFailure("(deletePayAccount) response: " + string);
        try {
            ResponseData responseData = (ResponseData) new Gson().fromJson(string, new StringDataResponseType2().getType());
            if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                CharSequence data = (CharSequence) responseData.getData();
                // Status O with null or empty data does not return here; it matches neither L nor
                // Y and ends in showErrorMessage with the server message.
                if (data != null && data.length() != 0) {
                    // The token is stored before submitAccount is called, and the return skips the
                    // status checks below.
                    settingPaymentEditActivity.putSecureValue("loginToken", (String) responseData.getData());
                    settingPaymentEditActivity.submitAccount();
                    return;
                }
            }
            if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "L")) {
                settingPaymentEditActivity.handleLoginExpired();
            } else if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "Y")) {
                settingPaymentEditActivity.showMessageWithCallback(responseData.getMsg(), new PaymentDialogCallback(settingPaymentEditActivity, 0));
            } else {
                settingPaymentEditActivity.showErrorMessage(responseData.getMsg());
            }
        } catch (Exception e) {
            String message = settingPaymentEditActivity.getString(StringIds2.response_error);
            VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
            settingPaymentEditActivity.showErrorMessage(message);
        }
        return;
      }
      // Same flow as mode 0; only the insertPayAccount label and PaymentDialogCallback mode 1
      // differ.
      case 1: {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        settingPaymentEditActivity.resetUi();
        ResponseBody body = response.body();
        String string = body != null ? body.string() : null;
        settingPaymentEditActivity.handleUpdateFailure("(insertPayAccount) response: " + string);
        try {
            ResponseData responseData = (ResponseData) new Gson().fromJson(string, new StringDataResponseType2().getType());
            if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                CharSequence data = (CharSequence) responseData.getData();
                if (data != null && data.length() != 0) {
                    settingPaymentEditActivity.putSecureValue("loginToken", (String) responseData.getData());
                    settingPaymentEditActivity.submitAccount();
                    return;
                }
            }
            if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "L")) {
                settingPaymentEditActivity.handleLoginExpired();
            } else if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "Y")) {
                settingPaymentEditActivity.showMessageWithCallback(responseData.getMsg(), new PaymentDialogCallback(settingPaymentEditActivity, 1));
            } else {
                settingPaymentEditActivity.showErrorMessage(responseData.getMsg());
            }
        } catch (Exception e) {
            String message = settingPaymentEditActivity.getString(StringIds2.response_error);
            VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
            settingPaymentEditActivity.showErrorMessage(message);
        }
        return;
      }
      // Same flow again for every mode other than 0 and 1, with the updatePayAccount label and
      // PaymentDialogCallback mode 2.
      default: {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        settingPaymentEditActivity.resetUi();
        ResponseBody body = response.body();
        String string = body != null ? body.string() : null;
        settingPaymentEditActivity.handleUpdateFailure("(updatePayAccount) response: " + string);
        try {
            ResponseData responseData = (ResponseData) new Gson().fromJson(string, new StringDataResponseType2().getType());
            if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                CharSequence data = (CharSequence) responseData.getData();
                if (data != null && data.length() != 0) {
                    settingPaymentEditActivity.putSecureValue("loginToken", (String) responseData.getData());
                    settingPaymentEditActivity.submitAccount();
                    return;
                }
            }
            if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "L")) {
                settingPaymentEditActivity.handleLoginExpired();
            } else if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "Y")) {
                settingPaymentEditActivity.showMessageWithCallback(responseData.getMsg(), new PaymentDialogCallback(settingPaymentEditActivity, 2));
            } else {
                settingPaymentEditActivity.showErrorMessage(responseData.getMsg());
            }
        } catch (Exception e) {
            String message = settingPaymentEditActivity.getString(StringIds2.response_error);
            VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
            settingPaymentEditActivity.showErrorMessage(message);
        }
        return;
      }
    }
  }
}

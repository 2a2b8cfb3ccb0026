package ixravio;

import android.app.Activity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseVerifySuccessData;
import com.dalverix.android.forms.ui.activity.SMSActivity;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One OkHttp callback serves two calls: mode 0 handles checkVerifyCode, any other mode handles
 * requestVerifyCode.
 */
public final class VerifyCodeCallback implements Callback {
  public final SMSActivity activity;
  /** 0 handles checkVerifyCode, any other value handles requestVerifyCode. */
  public final int mode;

  public VerifyCodeCallback(SMSActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  /**
   * Request failed
   */
  @Override
  public final void onFailure(Call call, IOException e) {
    switch (mode) {
      case 0: {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        SMSActivity activity = this.activity;
        activity.resetUi();
        activity.handleUpdateFailure("(checkVerifyCode) onFailure: " + e);
        String string = activity.getString(StringResources.response_error);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        activity.showErrorMessage(string);
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        SMSActivity activity = this.activity;
        activity.resetUi();
        activity.handleUpdateFailure("(requestVerifyCode) onFailure: " + e);
        String string = activity.getString(StringResources.response_error);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // A failed code request shows its message with the back-pressed callback, while a failed
        // check only shows an error.
        activity.showMessageWithCallback(string, activity.taggedCallback);
        return;
      }

    }
  }

  /**
   * Server response, handled according to the mode
   */
  @Override
  public final void onResponse(Call call, Response response) throws IOException {
    switch (mode) {
      case 0: {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        SMSActivity activity = this.activity;
        activity.resetUi();
        ResponseBody body = response.body();
        // The body can be read only once, so it is read before the status check and the same text
        // is both logged and parsed. A missing body gives null.
        String responseBody = body != null ? body.string() : null;
        activity.handleUpdateFailure("(checkVerifyCode) response: " + responseBody);
        // A non-success HTTP reply is still parsed. A status of "T" requests an auth token and
        // resumes through ActivityAction mode 1. If parsing fails or the body is null, the generic
        // error is shown.
        if (!response.isSuccessful()) {
          try {
            ResponseData response2 = new Gson().fromJson(responseBody, new TypeToken<ResponseData<Object>>() {}.getType());
            if (Intrinsics.areEqual(response2.getStatus(), "T")) {
              activity.requestAuthToken(TokenRequestType.REFRESH, new ActivityAction(activity, 1));
            } else {
              SMSActivity.handleVerifyFailure(activity, response2.getMsg());
            }
          } catch (Exception e) {
            String string = activity.getString(StringResources.response_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            activity.showErrorMessage(string);
          }
          return;
        }
        ResponseData response2;
        String status;
        try {
          response2 = new Gson().fromJson(responseBody, new TypeToken<ResponseData<ResponseVerifySuccessData>>() {}.getType());
          status = response2.getStatus();
        } catch (Exception e) {
          String string = activity.getString(StringResources.response_error);
          Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
          activity.showErrorMessage(string);
          return;
        }
        if (Intrinsics.areEqual(status, "Y")) {
          activity.putSecureValue("phone", activity.phone);
          activity.putSecureValue("idNumber", activity.idNumber);
          ResponseVerifySuccessData responseVerifySuccessData = (ResponseVerifySuccessData) response2.getData();
          String string;
          // If the data or its appId is missing, an empty string is stored instead of null.
          if (responseVerifySuccessData == null || (string = responseVerifySuccessData.getAppId()) == null) {
            string = "";
          }
          activity.putSecureValue("appverifyid", string);
          // -1 is RESULT_OK. The phone, ID number and app ID are stored before the screen
          // finishes.
          activity.setResult(Activity.RESULT_OK);
          activity.finish();
        } else if (Intrinsics.areEqual(status, "N")) {
          SMSActivity.handleVerifyFailure(activity, response2.getMsg());
        } else {
          activity.showErrorMessage(response2.getMsg());
        }
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        SMSActivity activity = this.activity;
        activity.resetUi();
        TaggedCallback target = activity.taggedCallback;
        ResponseBody body = response.body();
        String responseBody = body != null ? body.string() : null;
        activity.handleUpdateFailure("(requestVerifyCode) response: " + responseBody);
        try {
          ResponseData response2 = new Gson().fromJson(responseBody, new TypeToken<ResponseData<Object>>() {}.getType());
          String status = response2.getStatus();
          // A status of "T" requests an auth token and resumes through ActivityAction mode 3. A
          // status of "Y" posts TimeoutRunnable to the UI thread.
          if (Intrinsics.areEqual(status, "T")) {
            activity.requestAuthToken(TokenRequestType.REFRESH, new ActivityAction(activity, 3));
          } else if (Intrinsics.areEqual(status, "Y")) {
            activity.runOnUiThread(new TimeoutRunnable(activity, 1));
          } else {
            activity.showMessageWithCallback(response2.getMsg(), target);
          }
        } catch (Exception e) {
          String string = activity.getString(StringResources.response_error);
          Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
          activity.showMessageWithCallback(string, target);
        }
        return;
      }

    }
  }
}

/*
 * Handles the OkHttp reply to an ID card recognition request made by the register activity. Both
 * outcomes first reset the activity UI. A failure shows a message and logs through
 * handleUpdateFailure, while a success body goes to handleRecognitionResponse. A "T" status in an
 * error body refreshes the auth token and repeats the request with the same key, value, code and
 * tag.
 */
package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class CardRecognitionCallback implements Callback {
   public final RegisterIdCardActivity activity;
   /**
    * Key, value, code and tag are kept only to rebuild the request for the retry and to pass the
    * key and value on with the result.
    */
   public final String requestKey;
   public final String requestValue;
   public final int requestCode;
   public final String requestTag;

   public CardRecognitionCallback(RegisterIdCardActivity activity, String requestKey, String requestValue, int requestCode,
      String requestTag) {
      this.activity = activity;
      this.requestKey = requestKey;
      this.requestValue = requestValue;
      this.requestCode = requestCode;
      this.requestTag = requestTag;
   }

   @Override
   public final void onFailure(Call call, IOException e) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(e, "e");
      RegisterIdCardActivity activity = this.activity;
      activity.resetUi();
      String text = activity.getString(StringResources.network_error);
      Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
      activity.showErrorMessage(text);
      activity.handleUpdateFailure("(tvCardRecognition)fail :" + e.getMessage());
   }

   @Override
   public final void onResponse(Call call, Response response) throws IOException {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      RegisterIdCardActivity activity = this.activity;
      activity.resetUi();
      boolean successful = response.isSuccessful();
      String bodyText = null;
      if(!successful) {
         ResponseBody body = response.body();
         if(body != null) {
            // string() consumes the body, so it is read once here and the same text is both logged
            // and parsed.
            bodyText = body.string();
         }

         activity.handleUpdateFailure("(tvCardRecognition) response: " + bodyText);

         try {
            // A null body parses to null, so data.getStatus() throws. Like any malformed JSON,
            // that lands in the catch below, which shows the generic response error.
            ResponseData data = (ResponseData)new Gson().fromJson(bodyText, new StringDataResponseType().getType());
            // Status "T" is the only case that retries; any other status shows the server's own
            // message.
            if(Intrinsics.areEqual(data.getStatus(), "T")) {
               // Refresh the auth token, then retry the recognition request
               RegisterIdCardActivity retryActivity = this.activity;
               retryActivity.requestAuthToken(TokenRequestType.REFRESH, new IdCardRegisterAction(retryActivity, this.requestValue, this.requestKey, this.requestCode, this.requestTag));
            } else {
               activity.showErrorMessage(data.getMsg());
            }
         } catch (Exception ex) {
            String text = activity.getString(StringResources.response_error);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            activity.showErrorMessage(text);
         }
      } else {
         ResponseBody body = response.body();
         if(body != null) {
            bodyText = body.string();
         }

         activity.handleUpdateFailure("(tvCardRecognition)success response: " + bodyText);
         RegisterIdCardActivity.handleRecognitionResponse(activity, bodyText, this.requestKey, this.requestValue);
      }

   }
}

/*
 * Handles the OkHttp result of one of two affidavit requests for a DeclarationNccActivity, with
 * mode choosing which one. On failure it resets the screen, shows the network-error text and
 * passes a tagged message to handleUpdateFailure. On a response it reads the body, parses it with
 * Gson into a ResponseData and branches on its status string. The branches are: a non-empty "O"
 * value is saved as the login token and the request is resubmitted, "L" reports an expired login,
 * "Y" hands the data to the stored callback, and anything else shows the server message. The
 * params map and callback are kept for the resubmit and success paths.
 */
package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationNccActivity;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import com.dalverix.android.forms.util.LogType;

public final class AffidavitNccCallback
  implements Callback
{

  /**
   * Activity that every path acts on, for its UI, messages and secure storage.
   */
  public final DeclarationNccActivity activity;

  public final ListInvoker callback;

  /**
   * Request parameters, passed back unchanged when the request is sent again after a token is
   * stored.
   */
  public final Map params;

  // 0: affidavitNCC request, otherwise updateAffidavitNCC request
  public final int mode;

  public AffidavitNccCallback(DeclarationNccActivity activity, Map map, ListInvoker callback, int mode)
  {
    this.mode = mode;

    this.activity = activity;
    this.params = map;
    this.callback = callback;
  }

  @Override
  public void onFailure(Call call, IOException e)
  {
    // Both branches do the same steps. They differ only in the tag, "(affidavitNCC)" or
    // "(updateAffidavitNCC)", that prefixes the reported message.
    switch (mode)
    {
      case 0:
      {
        // Kotlin null checks, which throw if OkHttp passed a null argument.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        DeclarationNccActivity activity = this.activity;


        {

          activity.resetUi();
          String string = activity.getString(StringIds2.network_error);
          Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
          activity.showErrorMessage(string);
          activity.handleUpdateFailure("(affidavitNCC)" + "fail :" + e.getMessage());
        }
        break;
      }
      default:
      {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        DeclarationNccActivity activity = this.activity;


        {

          activity.resetUi();
          String string = activity.getString(StringIds2.network_error);
          Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
          activity.showErrorMessage(string);
          activity.handleUpdateFailure("(updateAffidavitNCC)" + "fail :" + e.getMessage());
        }
        break;
      }
    }
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException
  {
    Map params = this.params;
    ListInvoker callback = this.callback;
    String body = null;
    DeclarationNccActivity activity = this.activity;
    int mode = this.mode;

        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
    switch (mode)
    {
      case 0:
      {
        activity.resetUi();
        // The body is read once with string(). A null body leaves body null, so fromJson yields
        // null and the status read below throws into the catch that shows the response-error text.
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
          body = responseBody.string();
        }
        activity.handleUpdateFailure("(affidavitNCC)" + " response" + ": " + body);
        try
        {
          ResponseData responseData;
          // Malformed JSON also ends in the catch below.
          responseData = (ResponseData) new Gson().fromJson(body, new ResponseDataStringTypeTokenAlt().getType());
          if (Intrinsics.areEqual(responseData.getStatus(), "O"))
          {
            CharSequence data = (CharSequence)responseData.getData();
            // Status "O" counts only when its data is non-empty. For example, "O" with data ""
            // skips the return, matches neither "L" nor "Y", and falls to the else branch that
            // shows msg.
            if ((data != null) && data.length() != 0)
            {
              // Stores the returned value as the login token and resends the same params with the
              // callback cast to DeclarationNccTextHandler. The return keeps the status branches
              // below from also running.
              activity.putSecureValue("loginToken", (String)responseData.getData());
              activity.submitAffidavit(params, (DeclarationNccTextHandler) callback);
              return;
            }
          }

          if (Intrinsics.areEqual(responseData.getStatus(), "L"))
          {
            activity.handleLoginExpired();
          }
          else if (Intrinsics.areEqual(responseData.getStatus(), "Y"))
          {
            String data2 = (String)responseData.getData();
            // A "Y" status with null data does nothing: nothing is logged and the callback is not
            // called.
            if (data2 != null) {
              LogType appointConfirmResult = LogType.APPOINT_CONFIRM_SUCCESS;
              // Only this mode records transactions: code "A04" with the data on success, and
              // "A05" with empty text for any other status.
              BaseActivity.logTransaction(activity,"A04",data2, null,
                  12);
              callback.invoke(data2);
            }
          }
          else {
            LogType appointConfirmResult = LogType.APPOINT_CONFIRM_SUCCESS;
            BaseActivity.logTransaction(activity, "A05", "", null, 12);
            activity.showErrorMessage(responseData.getMsg());
          }
        }
        catch (Exception e)
        {
          String string = activity.getString(StringIds2.response_error);
          Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
          activity.showErrorMessage(string);
        }
        break;
      }
      default:
      {
        // Same flow as mode 0, but it parses with a different type token, resubmits through
        // submitUpdatedAffidavit and records no transactions.
        activity.resetUi();
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
          body = responseBody.string();
        }
        activity.handleUpdateFailure("(updateAffidavitNCC)" + " response" + ": " + body);
        try
        {
          Object responseData;
          responseData = new Gson().fromJson(body,(new ResponseStringTypeToken10()).getType());
          if (Intrinsics.areEqual(((ResponseData)responseData).getStatus(), "O"))
          {
            CharSequence data = (CharSequence)((ResponseData)responseData).getData();
            if ((data != null) && data.length() != 0)
            {
              activity.putSecureValue("loginToken", (String)((ResponseData)responseData).getData());
              activity.submitUpdatedAffidavit(params, (DeclarationNccTextHandler) callback);
              return;
            }
          }

          if (Intrinsics.areEqual(((ResponseData)responseData).getStatus(), "L"))
          {
            activity.handleLoginExpired();
          }
          else if (Intrinsics.areEqual(((ResponseData)responseData).getStatus(), "Y"))
          {
            String data = (String)((ResponseData)responseData).getData();
            if (data != null) {
              callback.invoke(data);
            }
          }
          else {
            activity.showErrorMessage(((ResponseData)responseData).getMsg());
          }
        }
        catch (Exception e)
        {
          String string = activity.getString(StringIds2.response_error);
          Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
          activity.showErrorMessage(string);
        }
      }
    }
  }


}

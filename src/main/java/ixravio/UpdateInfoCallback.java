/*
 * Handles the result of the account-update HTTP call for the settings screen. The constructor
 * captures the submitted field values, which are written to secure storage only when the server
 * answers with status Y. The response body is logged through the activity, parsed with Gson into
 * ResponseData, and its status selects the outcome: O with a non-empty data string stores a new
 * login token and resends the request, L ends the login, Y saves the fields and shows the server
 * message, and anything else shows the message as an error. A parse error or a null result shows a
 * generic response error instead.
 */
package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class UpdateInfoCallback
  implements Callback {
  /**
   * Each string is stored under a secure key of the same name after a successful update.
   */
  public final SettingAccountDataActivity activity;
  public final String name;
  public final String englishName;
  public final String phone;
  public final String email;
  public final String idNumber;
  public final String address;
  public final String releaseFlag;
  public final String registerChinaCitizen;
  public final String mrzValidDate;
  public final String birth;
  public final String accountNnhiCard;
  
  public UpdateInfoCallback(SettingAccountDataActivity activity, String name, String englishName, String phone, String email, String idNumber, String address, String releaseFlag, String registerChinaCitizen, String mrzValidDate, String birth, String accountNnhiCard)
  {
    this.activity = activity;
    this.name = name;
    this.englishName = englishName;
    this.phone = phone;
    this.email = email;
    this.idNumber = idNumber;
    this.address = address;
    this.releaseFlag = releaseFlag;
    this.registerChinaCitizen = registerChinaCitizen;
    this.mrzValidDate = mrzValidDate;
    this.birth = birth;
    this.accountNnhiCard = accountNnhiCard;
  }
  
  @Override
  public final void onFailure(Call paramCall, IOException paramIOException)
  {
    SettingAccountDataActivity localActivity = this.activity;
    // UI is reset first, whether the call fails or returns.
    localActivity.resetUi();
    String str = localActivity.getString(StringIds2.network_error);
    localActivity.showErrorMessage(str);
    // The failure text is passed along with the exception message attached.
    localActivity.handleUpdateFailure("(updateInfo)fail :" + paramIOException.getMessage());
  }
  
  @Override
  public final void onResponse(Call paramCall, Response paramResponse)
    throws IOException
  {
    SettingAccountDataActivity localSettingAccountDataActivity = this.activity;
    localSettingAccountDataActivity.resetUi();
    ResponseBody body = paramResponse.body();
    String responseText;
    if (body != null) {
      // The body can be read only once, so its text is kept in responseText for both logging and
      // parsing.
      responseText = body.string();
    } else {
      responseText = null;
    }
    // Every response text is logged this way, including successful ones.
    localSettingAccountDataActivity.handleUpdateFailure("(updateInfo) response: " + responseText);
    try
    {
      // Gson returns null for null input, so a missing body leaves data null and the next line
      // throws, which the catch below turns into the response_error message.
      ResponseData data = (ResponseData)new Gson().fromJson(responseText, new ResponseDataTypeToken().getType());
      if (VerifyUtilsKt.equalsSafe(data.getStatus(), "O"))
      {
        CharSequence localCharSequence = (CharSequence)data.getData();
        // Status O with empty or null data falls through; no later branch matches O, so the server
        // message is shown as an error.
        if ((localCharSequence != null) && (localCharSequence.length() != 0))
        {
          // A refreshed login token was returned: store it and send the update again
          localSettingAccountDataActivity.putSecureValue("loginToken", (String)data.getData());
          // The resend reads the token just stored, so the store must come first.
          SettingAccountDataActivity.sendUpdateRequest(localSettingAccountDataActivity);
          return;
        }
      }
      if (VerifyUtilsKt.equalsSafe(data.getStatus(), "L"))
      {
        localSettingAccountDataActivity.handleLoginExpired();
      }
      else if (VerifyUtilsKt.equalsSafe(data.getStatus(), "Y"))
      {
        // Writes all eleven submitted values only after the server has accepted them.
        localSettingAccountDataActivity.putSecureValue("name", name);
        localSettingAccountDataActivity.putSecureValue("englishName", englishName);
        localSettingAccountDataActivity.putSecureValue("phone", phone);
        localSettingAccountDataActivity.putSecureValue("email", email);
        localSettingAccountDataActivity.putSecureValue("idNumber", idNumber);
        localSettingAccountDataActivity.putSecureValue("address", address);
        localSettingAccountDataActivity.putSecureValue("releaseFlag", releaseFlag);
        localSettingAccountDataActivity.putSecureValue("registerChinaCitizen", registerChinaCitizen);
        localSettingAccountDataActivity.putSecureValue("mrzValidDate", mrzValidDate);
        localSettingAccountDataActivity.putSecureValue("birth", birth);
        localSettingAccountDataActivity.putSecureValue("accountNnhiCard", accountNnhiCard);
        localSettingAccountDataActivity.showMessageWithCallback(data.getMsg(), new MultiCallbackAdapter(localSettingAccountDataActivity, 1));
      }
      else
      {
        localSettingAccountDataActivity.showErrorMessage(data.getMsg());
      }
    }
    catch (Exception localException)
    {
      String message = localSettingAccountDataActivity.getString(StringIds2.response_error);
      localSettingAccountDataActivity.showErrorMessage(message);
    }
  }
}

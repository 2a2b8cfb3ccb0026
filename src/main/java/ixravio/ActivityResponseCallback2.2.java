// The rest of ActivityResponseCallback2 (ActivityResponseCallback2.java), not in the build: the cases
// of its two switches whose screens are not compiled yet; case 10 (checkAccount) is in the build.
// Each case goes back into ActivityResponseCallback2 when its screen is in the build. The default
// (SettingNotifyActivity's test notification) stands in ActivityResponseCallback2.java as case 12.

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQA;
import com.dalverix.android.forms.network.dataModule.ResponseQAContent;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsActivity;
import com.dalverix.android.forms.ui.activity.login.LoginForgetAccountActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionQAActivity;
import com.dalverix.android.forms.ui.activity.query.QueryAppointActivity;
import com.dalverix.android.forms.ui.activity.query.QueryDeclActivity;
import com.dalverix.android.forms.ui.activity.query.QueryGoodsActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterMemberInfoActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingChangePasswordActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

    // onFailure(Call call, IOException e), switch (this.callbackType):
            case 2: {
                LoginForgetAccountActivity loginForgetAccountActivity = (LoginForgetAccountActivity) this.target;
                loginForgetAccountActivity.resetUi();
                String string = loginForgetAccountActivity.getString(R.string.network_error);
                loginForgetAccountActivity.showErrorMessage(string);
                StringBuilder sb = new StringBuilder();
                sb.append("(forgetAccount)fail :");
                sb.append(e.getMessage());
                loginForgetAccountActivity.handleUpdateFailure(sb.toString());
                return;
            }
    // onResponse(Call call, Response response), switch (this.callbackType), with its locals bodyText, json and obj:
            case 2: {
                LoginForgetAccountActivity loginForgetAccountActivity = (LoginForgetAccountActivity) obj;
                loginForgetAccountActivity.resetUi();
                ResponseBody body = response.body();
                if (body != null) {
                    bodyText = body.string();
                }
                loginForgetAccountActivity.handleUpdateFailure("(forgetAccount) response: " + bodyText);
                try {
                    ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new ForgetAccountTypeToken().getType());
                    String status = responseData.getStatus();
                    // "T" requests a new auth token and continues through ForgetAccountCallback.
                    // "Y" shows the message with TaggedCallback 20. Anything else, including a
                    // null status, shows the server message.
                    if (Objects.equals(status, "T")) {
                        loginForgetAccountActivity.requestAuthToken(ServiceFactory.AUTH_TOKEN, new ForgetAccountCallback(loginForgetAccountActivity, 0));
                        return;
                    } else if (Objects.equals(status, "Y")) {
                        loginForgetAccountActivity.showMessageWithCallback(responseData.getMsg(), new TaggedCallback(loginForgetAccountActivity, 20));
                        return;
                    } else {
                        loginForgetAccountActivity.showErrorMessage(responseData.getMsg());
                        return;
                    }
                } catch (Exception e) {
                    String string = loginForgetAccountActivity.getString(R.string.response_error);
                    loginForgetAccountActivity.showErrorMessage(string);
                    return;
                }
            }

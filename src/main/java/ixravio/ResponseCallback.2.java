// The rest of ResponseCallback (ResponseCallback.java), not in the build: every type but 12 (the home's
// notification count) and 18 (the goods history), whose screens are not compiled yet. Move a type's onFailure case, its onResponse
// case and its handler method into ResponseCallback.java when its screen is in the build.
// The default branch (the payment accounts of settings) stands in ResponseCallback.java as case 28, the type its one caller passes.
package ixravio;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.DownloadIdImageResult;
import com.dalverix.android.forms.network.dataModule.ResponseCustomsProcess;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseEACH;
import com.dalverix.android.forms.network.dataModule.ResponseNotificationCount;
import com.dalverix.android.forms.network.dataModule.ResponseQueryGoodsDetail;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.BrokersActivity;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.PdfActivity;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentBrokerListParentActivity;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentInfoActivity;
import com.dalverix.android.forms.ui.activity.appointment.PreviewPdfActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmFinishActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmNoActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsProcessActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationBrokerListParentActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationFinishActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationNccActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationPersonInfoActivity;
import com.dalverix.android.forms.ui.activity.declaration.PreviewDeclarationPdfActivity;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionBrokerContactActivity;
import com.dalverix.android.forms.ui.activity.query.QueryGoodsDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterBaseActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterMemberInfoActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingPaymentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A single OkHttp callback shared by many requests. `type` selects the branch, and with it the
 * concrete classes behind `activity` and `payload`. Both fields are downcast without checks, so a
 * wrong pairing throws ClassCastException on the callback thread. Types 0 to 27 each have a
 * branch. Every other value, including any newly added one, falls into the SettingPaymentActivity
 * branch. Most branches read the "status" field the same way: "Y" is success; "O" with non-empty
 * data carries a replacement login token, which is saved under "loginToken" before the same
 * request is sent again; "L" calls handleLogout; "T" calls refreshToken with RETRY; anything else
 * shows getMsg(). Where a branch departs from this, it is noted at that branch.
 */
public final class ResponseCallback implements Callback {
    /**
     * The runtime type depends on `type`: a callback, a String id, or a Map of request parameters.
     * Some types cast it to two different interfaces, so the object passed must implement both.
     */
    public final Object payload;
    public final BaseActivity activity;
    // Selects which request this callback handles; see the switches below.
    public final int type;

    /**
     * Each caller must pair `type` with the activity subclass and payload type that its branch
     * casts to. No check is made when the callback is built.
     */
    public ResponseCallback(BaseActivity activity, Object payload, int type) {
        this.type = type;
        this.activity = activity;
        this.payload = payload;
    }

    /**
     * Runs when no HTTP response arrived. Every branch calls resetUi first. Most show
     * network_error and pass the exception message to handleUpdateFailure. Type 12 resumes its
     * continuation, type 24 invokes its payload, type 25 may retry once, and types 21 and the
     * default only pass the exception on without a dialog.
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        switch (this.type) {
            case 11:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final MainActivity activity12 = (MainActivity) this.activity;
                    activity12.resetUi();
                    final String message12 = activity12.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message12, "getString(...)");
                    activity12.showErrorMessage(message12);
                    activity12.handleUpdateFailure("(getBrokerList)fail :" + e.getMessage());
                    return;
                }
        }
    }

    /**
     * Runs for every HTTP response, including 4xx and 5xx. In most branches, isSuccessful() (codes
     * 200 to 299) decides between the error envelope, whose data is a String, and the typed
     * success envelope. ResponseBody can be read only once, so each branch reads it into one local
     * and uses that copy for both handleUpdateFailure and parsing.
     */
    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        switch (this.type) {
            case 11:
                this.handleMainBrokerListResponse(call, response);
                break;
        }
    }


    /**
     * Type 11. Same as type 0, but the retry goes through requestBrokerList and the list reaches a
     * BrokerListCallback on the main thread.
     */
    private final void handleMainBrokerListResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        final MainActivity mainActivity = (MainActivity) this.activity;
        mainActivity.resetUi();
        if (!response.isSuccessful()) {
            final ResponseBody body = response.body();
            String s = null;
            if (body != null) {
                s = body.string();
            }
            mainActivity.handleUpdateFailure("(getBrokerList) response: " + s);
            try {
                final ResponseData responseData = (ResponseData) new Gson().fromJson(s, new MainBrokerErrorToken().getType());
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                    final CharSequence charSequence = (CharSequence) responseData.getData();
                    if (charSequence != null && charSequence.length() != 0) {
                        mainActivity.putSecureValue("loginToken", (String) responseData.getData());
                        mainActivity.requestBrokerList((BrokerListCallback) this.payload);
                        return;
                    }
                }
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "L")) {
                    mainActivity.handleLogout();
                }
                else {
                    mainActivity.showErrorMessage(responseData.getMsg());
                }
            }
            catch (Exception ex) {
                final String string = mainActivity.getString(StringIds2.response_error);
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                mainActivity.showErrorMessage(string);
            }
            return;
        }
        final ResponseBody body2 = response.body();
        String s2 = null;
        if (body2 != null) {
            s2 = body2.string();
        }
        mainActivity.handleUpdateFailure("(getBrokerList)success response: " + s2);
        try {
            final ResponseData responseData2 = (ResponseData) new Gson().fromJson(s2, new MainBrokerListToken().getType());
            if (VerifyUtilsKt.equalsSafe(responseData2.getStatus(), "Y")) {
                final List list = (List) responseData2.getData();
                if (list != null) {
                    mainActivity.runOnUiThread(new CallbackRunnable((BrokerListCallback) this.payload, list, 3));
                }
            }
            else {
                mainActivity.showErrorMessage(responseData2.getMsg());
            }
        }
        catch (Exception ex) {
            final String string = mainActivity.getString(StringIds2.response_error);
            VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
            mainActivity.showErrorMessage(string);
        }
    }


}

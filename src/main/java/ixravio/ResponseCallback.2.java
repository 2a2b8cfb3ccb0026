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
            case 2:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final BrokersActivity activity2 = (BrokersActivity) this.activity;
                    activity2.resetUi();
                    final String message3 = activity2.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message3, "getString(...)");
                    activity2.showErrorMessage(message3);
                    activity2.handleUpdateFailure("(queryBrokersList)fail :" + e.getMessage());
                    return;
                }
            case 7:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final CustomsProcessActivity activity8 = (CustomsProcessActivity) this.activity;
                    activity8.resetUi();
                    final String message8 = activity8.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message8, "getString(...)");
                    activity8.showErrorMessage(message8);
                    activity8.handleUpdateFailure("(queryCustomsProcess)fail :" + e.getMessage());
                    return;
                }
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
            case 2:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                final BrokersActivity brokersActivity = (BrokersActivity) this.activity;
                brokersActivity.resetUi();
                if (!response.isSuccessful()) {
                    final ResponseBody body4 = response.body();
                    String s3 = null;
                    if (body4 != null) {
                        s3 = body4.string();
                    }
                    brokersActivity.handleUpdateFailure("(queryBrokersList) response: " + s3);
                    try {
                        final ResponseData responseData4 = (ResponseData) new Gson().fromJson(s3, new ResponseDataStringTypeToken8().getType());
                        // This endpoint signals an expired token with "T", not "O". The dispatcher
                        // carries the payload so the request can be repeated after refreshToken.
                        if (VerifyUtilsKt.equalsSafe(responseData4.getStatus(), "T")) {
                            // payload is cast to LambdaCallback here and to ListInvoker on
                            // success, so the object given for type 2 must be both.
                            final ActionDispatcher dispatcher = new ActionDispatcher(1, brokersActivity, (LambdaCallback) this.payload);
                            brokersActivity.refreshToken(TokenRequestType.RETRY, dispatcher);
                        }
                        else {
                            brokersActivity.showErrorMessage(responseData4.getMsg());
                        }
                    }
                    catch (Exception ex3) {
                        final String string4 = brokersActivity.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(string4, "getString(...)");
                        brokersActivity.showErrorMessage(string4);
                    }
                    return;
                }
                final ResponseBody body5 = response.body();
                String s4 = null;
                if (body5 != null) {
                    s4 = body5.string();
                }
                brokersActivity.handleUpdateFailure("(getBrokerList)success response: " + s4);
                final ResponseData responseData5 = (ResponseData) new Gson().fromJson(s4, new BrokerListTypeToken().getType());
                if (VerifyUtilsKt.equalsSafe(responseData5.getStatus(), "Y")) {
                    final List list2 = (List) responseData5.getData();
                    // Unlike types 0, 8 and 11, the list callback runs directly on the callback
                    // thread, not through runOnUiThread.
                    if (list2 != null) {
                        ((ListInvoker) this.payload).invoke(list2);
                    }
                }
                else {
                    brokersActivity.showErrorMessage(responseData5.getMsg());
                }
                break;
            case 7:
                this.handleCustomsProcessResponse(call, response);
                break;
            case 11:
                this.handleMainBrokerListResponse(call, response);
                break;
        }
    }


    /**
     * Type 7. A non-"Y" status, a null list and a non-empty list each lead to a different runnable
     * on the main thread.
     */
    private final void handleCustomsProcessResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        final CustomsProcessActivity activity3 = (CustomsProcessActivity) this.activity;
        activity3.resetUi();
        if (!response.isSuccessful()) {
            final ResponseBody body = response.body();
            String s = null;
            if (body != null) {
                s = body.string();
            }
            activity3.handleUpdateFailure("(queryCustomsProcess) response: " + s);
            try {
                final ResponseData responseData = (ResponseData) new Gson().fromJson(s, new CustomsProcessErrorToken().getType());
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                    final CharSequence charSequence = (CharSequence) responseData.getData();
                    if (charSequence != null && charSequence.length() != 0) {
                        activity3.putSecureValue("loginToken", (String) responseData.getData());
                        activity3.requestProcessStatus((CustomsProcessCallback) this.payload);
                        return;
                    }
                }
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "L")) {
                    activity3.handleLogout();
                }
                else {
                    activity3.showErrorMessage(responseData.getMsg());
                }
            }
            catch (Exception ex) {
                final String string = activity3.getString(StringIds2.response_error);
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                activity3.showErrorMessage(string);
            }
            return;
        }
        final ResponseBody body2 = response.body();
        String s2 = null;
        if (body2 != null) {
            s2 = body2.string();
        }
        activity3.handleUpdateFailure("(queryCustomsProcess)success response: " + s2);
        final ResponseData responseData2 = (ResponseData) new Gson().fromJson(s2, new CustomsProcessListToken().getType());
        if (VerifyUtilsKt.equalsSafe(responseData2.getStatus(), "Y")) {
            final List list = (List) responseData2.getData();
            UnitSingleton instance = null;
            if (list != null) {
                // Records are sorted with MultiKeyComparator(6) before conversion, so the order
                // shown comes from that comparator, not from the server.
                final List<ResponseCustomsProcess> sorted = (List<ResponseCustomsProcess>) CollectionJoiner.sortedWith(new MultiKeyComparator(6), list);
                final ArrayList<CustomsProcessItem> list2 = new ArrayList<>();
                for (ResponseCustomsProcess responseCustomsProcess : sorted) {
                    // The date goes from yyyyMMdd to yyyy/MM/dd. The time goes from HHmmss to
                    // HH:mm, which drops the seconds: "143005" becomes "14:30".
                    list2.add(new CustomsProcessItem(CommonUtils2.reformatDate(responseCustomsProcess.getDate(), "yyyyMMdd", "yyyy/MM/dd"),
                            CommonUtils2.reformatDate(responseCustomsProcess.getTime(), "HHmmss", "HH:mm"), responseCustomsProcess.getProcess()));
                }
                // An empty list still goes through TaskRunnable3, with no items. Only a null list,
                // left with instance null, reaches the empty-state runnable with 0 below.
                activity3.runOnUiThread(new TaskRunnable3(list2, activity3, 6, (CustomsProcessCallback) this.payload));
                instance = UnitSingleton.instance;
            }
            if (instance == null) {
                activity3.runOnUiThread(new CustomsProcessEmptyRunnable(activity3, 0));
            }
        }
        else {
            // A non-"Y" status runs the empty-state runnable with 1 and then shows the message.
            activity3.runOnUiThread(new CustomsProcessEmptyRunnable(activity3, 1));
            activity3.showErrorMessage(responseData2.getMsg());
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


}

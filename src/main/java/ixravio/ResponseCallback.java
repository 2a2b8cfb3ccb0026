/*
 * Routes the results of many different HTTP requests through one OkHttp Callback. The constructor
 * fixes the target activity, an opaque payload and an int type, and OkHttp then calls either
 * onFailure or onResponse for the call. onFailure mostly resets the screen and shows
 * network_error. onResponse reads the body once as text, parses it with Gson into a ResponseData
 * envelope and branches on its status letter. A non-empty "O" data string is stored as the
 * "loginToken" secure value and the request is sent again with the same payload; "L" calls
 * handleLoginExpired; "T" asks for a new token through requestAuthToken; "Y" hands data to the
 * payload or opens the next screen. Besides the three final fields, some branches read or write
 * state held on the activities, such as cardRetryCount, currentCardIndex, shouldRefresh and
 * goodsList.
 */
package ixravio;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseEACH;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity;
import com.dalverix.android.forms.network.dataModule.ResponseNotificationCount;
import com.dalverix.android.forms.network.dataModule.ResponseQueryGoodsDetail;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.BrokersActivity;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentBrokerListParentActivity;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentInfoActivity;
import com.dalverix.android.forms.ui.activity.appointment.PreviewPdfActivity;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionBrokerContactActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsProcessActivity;
import com.dalverix.android.forms.adapter.CustomsProcessItem;
import com.dalverix.android.forms.network.dataModule.ResponseCustomsProcess;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationBrokerListParentActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationFinishActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationNccActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationPersonInfoActivity;
import com.dalverix.android.forms.ui.activity.declaration.PreviewDeclarationPdfActivity;
import com.dalverix.android.forms.network.dataModule.DownloadIdImageResult;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmFinishActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmNoActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsMultipleConfirmNoActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsMultipleConfirmActivity;
import com.dalverix.android.forms.ui.activity.PdfActivity;
import com.dalverix.android.forms.ui.activity.query.QueryAppointDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryDeclDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryOrderDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryGoodsDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentMultipleActivity;
import com.dalverix.android.forms.network.dataModule.ResponsePaymentLimit;
import com.dalverix.android.forms.ui.activity.register.RegisterBaseActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterMemberInfoActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingPaymentActivity;
import com.dalverix.mobile.authentication.protocol.AuthResult;
import com.dalverix.mobile.authentication.protocol.DataError;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A single OkHttp callback shared by many requests. `type` selects the branch, and with it the
 * concrete classes behind `activity` and `payload`. Both fields are downcast without checks, so a
 * wrong pairing throws ClassCastException on the callback thread. Type 5 (several customs items
 * confirmed), 6 (several rejected), 12 (the home's notification
 * count), 13 (the message center's personal messages), 16 (the appointment PDF), 19 (an order's detail) and 28 (the payment accounts of settings) are here; the other types are in ResponseCallback.2.java.
 */
public final class ResponseCallback implements Callback {
    /**
     * The runtime type depends on `type`: a callback, a String id, or a Map of request parameters.
     */
    public final Object payload;
    /**
     * The screen that every branch casts to one concrete activity class. Each branch calls resetUi
     * on it first, then uses it for dialogs, for the "loginToken" secure value, for repeating
     * requests and for starting activities.
     */
    public final BaseActivity activity;
    // Selects which request this callback handles; see the switches below.
    public final int type;

    /**
     * Stores the three values as given and checks nothing, so a mismatched activity, payload and
     * type is only found when OkHttp delivers a result and a cast runs. The fields are final, so
     * one instance always serves exactly one kind of request.
     */
    public ResponseCallback(BaseActivity activity, Object payload, int type) {
        this.type = type;
        this.activity = activity;
        this.payload = payload;
    }

    /** Runs when no HTTP response arrived. Type 12 resumes its continuation. */
    @Override
    public final void onFailure(Call call, IOException e) {
        // Most branches repeat four steps: resetUi, look up network_error, show it, and pass a
        // tagged message with e.getMessage() to handleUpdateFailure. Types 12, 21, 24 and 28 show
        // no dialog. Type 25 may repeat the upload instead. Types 21 and 28 append the exception
        // itself, which gives its toString text, instead of its message.
        switch (this.type) {
            case 9:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    // Types 9, 10 and 17 all use the downloadDeclarationPreviewPdf tag, so the
                    // handleUpdateFailure text alone does not say which screen failed. Only the
                    // cast to DeclarationNccActivity ties this branch to type 9.
                    final DeclarationNccActivity activity10 = (DeclarationNccActivity) this.activity;
                    activity10.resetUi();
                    final String message10 = activity10.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message10, "getString(...)");
                    activity10.showErrorMessage(message10);
                    activity10.handleUpdateFailure("(downloadDeclarationPreviewPdf)fail :" + e.getMessage());
                    return;
                }
            case 1:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final AppointmentInfoActivity activity3 = (AppointmentInfoActivity) this.activity;
                    activity3.resetUi();
                    final String message2 = activity3.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message2, "getString(...)");
                    activity3.showErrorMessage(message2);
                    activity3.handleUpdateFailure("(downloadAppointPreviewPdf)fail :" + e.getMessage());
                    return;
                }
            case 0:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    // Types 0 and 8 both use the getBrokerList tag, and types 3, 4, 5 and 6 all
                    // use updateCustomsVerified. In each group the branches differ only in the
                    // activity class they cast to.
                    final AppointmentBrokerListParentActivity activity = (AppointmentBrokerListParentActivity) this.activity;
                    activity.resetUi();
                    final String message = activity.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
                    activity.showErrorMessage(message);
                    activity.handleUpdateFailure("(getBrokerList)fail :" + e.getMessage());
                    return;
                }
            case 10:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final DeclarationPersonInfoActivity activity11 = (DeclarationPersonInfoActivity) this.activity;
                    activity11.resetUi();
                    final String message11 = activity11.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message11, "getString(...)");
                    activity11.showErrorMessage(message11);
                    activity11.handleUpdateFailure("(downloadDeclarationPreviewPdf)fail :" + e.getMessage());
                    return;
                }
            case 15:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final PreviewDeclarationPdfActivity activity16 = (PreviewDeclarationPdfActivity) this.activity;
                    activity16.resetUi();
                    final String message15 = activity16.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message15, "getString(...)");
                    activity16.showErrorMessage(message15);
                    activity16.handleUpdateFailure("(confirmAffidavit)fail :" + e.getMessage());
                    return;
                }
            case 8:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final DeclarationBrokerListParentActivity activity9 = (DeclarationBrokerListParentActivity) this.activity;
                    activity9.resetUi();
                    final String message9 = activity9.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message9, "getString(...)");
                    activity9.showErrorMessage(message9);
                    activity9.handleUpdateFailure("(getBrokerList)fail :" + e.getMessage());
                    return;
                }
            case 12:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final MainActivity activity13 = (MainActivity) this.activity;
                    activity13.resetUi();
                    // No dialog is shown for type 12; the failure is reported only through the
                    // continuation resumed below.
                    activity13.handleUpdateFailure("(getNotificationCount)fail :" + e.getMessage());
                    // The continuation gets the same FAIL_RESPONSE value that
                    // handleNotificationCountResponse produces for an error body without a token.
                    // A caller cannot tell a lost connection from a refused request by this value
                    // alone.
                    final AuthResult.Fail failResult = new AuthResult.Fail(DataError.Network.FAIL_RESPONSE);
                    ((Continuation) this.payload).resumeWith(failResult);
                    return;
                }
            case 13:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final MessageCenterActivity activity14 = (MessageCenterActivity) this.activity;
                    activity14.resetUi();
                    final String message13 = activity14.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message13, "getString(...)");
                    activity14.showErrorMessage(message13);
                    activity14.handleUpdateFailure("(getNotification)fail :" + e.getMessage());
                    return;
                }
            case 14:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final MoreFunctionBrokerContactActivity activity15 = (MoreFunctionBrokerContactActivity) this.activity;
                    activity15.resetUi();
                    final String message14 = activity15.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message14, "getString(...)");
                    activity15.showErrorMessage(message14);
                    activity15.handleUpdateFailure("(getContactBroker)fail :" + e.getMessage());
                    return;
                }
            case 16:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final QueryAppointDetailActivity activity17 = (QueryAppointDetailActivity) this.activity;
                    activity17.resetUi();
                    final String message16 = activity17.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message16, "getString(...)");
                    activity17.showErrorMessage(message16);
                    activity17.handleUpdateFailure("(downloadAppointPdf)fail :" + e.getMessage());
                    return;
                }
            case 17:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final QueryDeclDetailActivity activity18 = (QueryDeclDetailActivity) this.activity;
                    activity18.resetUi();
                    final String message17 = activity18.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message17, "getString(...)");
                    activity18.showErrorMessage(message17);
                    activity18.handleUpdateFailure("(downloadDeclarationPreviewPdf)fail :" + e.getMessage());
                    return;
                }
            case 18:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final QueryGoodsDetailActivity activity19 = (QueryGoodsDetailActivity) this.activity;
                    activity19.resetUi();
                    final String message18 = activity19.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message18, "getString(...)");
                    activity19.showErrorMessage(message18);
                    activity19.handleUpdateFailure("(queryGoodsDetail)fail :" + e.getMessage());
                    return;
                }
            case 3:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final CustomsConfirmActivity activity4 = (CustomsConfirmActivity) this.activity;
                    activity4.resetUi();
                    final String message4 = activity4.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message4, "getString(...)");
                    activity4.showErrorMessage(message4);
                    // Types 3, 4, 5 and 6 handle a failure the same way. A change to one screen's
                    // failure message has to be made in each of these four branches.
                    activity4.handleUpdateFailure("(updateCustomsVerified)fail :" + e.getMessage());
                    return;
                }
            case 5:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final CustomsMultipleConfirmActivity activity6 = (CustomsMultipleConfirmActivity) this.activity;
                    activity6.resetUi();
                    final String message6 = activity6.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message6, "getString(...)");
                    activity6.showErrorMessage(message6);
                    activity6.handleUpdateFailure("(updateCustomsVerified)fail :" + e.getMessage());
                    return;
                }
            case 4:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final CustomsConfirmNoActivity activity5 = (CustomsConfirmNoActivity) this.activity;
                    activity5.resetUi();
                    final String message5 = activity5.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message5, "getString(...)");
                    activity5.showErrorMessage(message5);
                    activity5.handleUpdateFailure("(updateCustomsVerified)fail :" + e.getMessage());
                    return;
                }
            case 6:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final CustomsMultipleConfirmNoActivity activity7 = (CustomsMultipleConfirmNoActivity) this.activity;
                    activity7.resetUi();
                    final String message7 = activity7.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message7, "getString(...)");
                    activity7.showErrorMessage(message7);
                    activity7.handleUpdateFailure("(updateCustomsVerified)fail :" + e.getMessage());
                    return;
                }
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
            case 25:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final RegisterBaseActivity activity26 = (RegisterBaseActivity) this.activity;
                    activity26.resetUi();
                    activity26.handleUpdateFailure("(uploadIdCard)fail :" + e.getMessage());
                    // Allows exactly one automatic repeat. On the first failure the count goes
                    // from 0 to 1 and the same Function0 is passed back to uploadIdCardImage. A
                    // second failure finds 1 and shows the error. Nothing in this class sets
                    // cardRetryCount back to 0.
                    if (activity26.cardRetryCount == 0) {
                        activity26.cardRetryCount = activity26.cardRetryCount + 1;
                        // The payload is reused unchanged, so the repeated upload reports
                        // completion to the same Function0 as the first attempt.
                        activity26.uploadIdCardImage((Function0) this.payload);
                    } else {
                        final String message23 = activity26.getString(StringIds2.network_error);
                        VerifyUtilsKt.checkNotNullNamed(message23, "getString(...)");
                        activity26.showErrorMessage(message23);
                        // handleIdCardUploadResponse counts currentCardIndex up from this value,
                        // so the next attempt starts again with the first image. From 1, one "Y"
                        // makes it 2 and sends the next image, and a second "Y" makes it 3, which
                        // ends the sequence.
                        activity26.currentCardIndex = 1;
                    }
                    return;
                }
            case 26:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final RegisterMemberInfoActivity activity27 = (RegisterMemberInfoActivity) this.activity;
                    activity27.resetUi();
                    final String message24 = activity27.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message24, "getString(...)");
                    activity27.showErrorMessage(message24);
                    activity27.handleUpdateFailure("(checkIdNo)fail :" + e.getMessage());
                    return;
                }
            case 21:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final QueryPaymentSelectAchActivity activity22 = (QueryPaymentSelectAchActivity) this.activity;
                    activity22.resetUi();
                    // Type 21 shows no dialog on failure. The ACH screen only gets resetUi and a
                    // handleUpdateFailure line containing the exception's toString.
                    activity22.handleUpdateFailure("(eACHPay) onFailure: " + e);
                    return;
                }
            case 22:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final QueryPaymentSelectAchActivity activity23 = (QueryPaymentSelectAchActivity) this.activity;
                    activity23.resetUi();
                    final String message21 = activity23.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message21, "getString(...)");
                    activity23.showErrorMessage(message21);
                    activity23.handleUpdateFailure("(getInvoiceInfoUrl)fail :" + e.getMessage());
                    return;
                }
            case 24:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final RegisterBaseActivity activity25 = (RegisterBaseActivity) this.activity;
                    activity25.resetUi();
                    activity25.handleUpdateFailure("(getVerifiedType)fail :" + e.getMessage());
                    // The pair (false, false) is the same one handleVerifiedTypeResponse passes
                    // when an error body can't be parsed. A network failure and an unreadable
                    // error body therefore look alike to the Function2.
                    final Boolean false1 = Boolean.FALSE;
                    ((Function2) this.payload).invoke(false1, false1);
                    return;
                }
            case 27:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity activity28 = (com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity) this.activity;
                    activity28.resetUi();
                    final String message25 = activity28.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message25, "getString(...)");
                    activity28.showErrorMessage(message25);
                    activity28.handleUpdateFailure("(queryChangeNameState)fail :" + e.getMessage());
                    return;
                }
            case 19:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final QueryOrderDetailActivity activity20 = (QueryOrderDetailActivity) this.activity;
                    activity20.resetUi();
                    final String message19 = activity20.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message19, "getString(...)");
                    activity20.showErrorMessage(message19);
                    activity20.handleUpdateFailure("(queryOrderDetail)fail :" + e.getMessage());
                    return;
                }
            case 28:
                // The payment accounts of settings.
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final SettingPaymentActivity activity29 = (SettingPaymentActivity) this.activity;
                    activity29.resetUi();
                    // Type 28 shows no dialog on failure; only resetUi and the handleUpdateFailure
                    // line with the exception's toString run.
                    activity29.handleUpdateFailure("(queryPayAccount) onFailure: " + e);
                    return;
                }
            case 23:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final RegisterBaseActivity activity24 = (RegisterBaseActivity) this.activity;
                    activity24.resetUi();
                    final String message22 = activity24.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message22, "getString(...)");
                    activity24.showErrorMessage(message22);
                    activity24.handleUpdateFailure("(getRecognitionType)fail :" + e.getMessage());
                    return;
                }
            case 20:
                {
                    VerifyUtilsKt.checkParameterNotNull(call, "call");
                    VerifyUtilsKt.checkParameterNotNull(e, "e");
                    final QueryPaymentMultipleActivity activity21 = (QueryPaymentMultipleActivity) this.activity;
                    activity21.resetUi();
                    final String message20 = activity21.getString(StringIds2.network_error);
                    VerifyUtilsKt.checkNotNullNamed(message20, "getString(...)");
                    activity21.showErrorMessage(message20);
                    activity21.handleUpdateFailure("(queryPaymentLimit)fail :" + e.getMessage());
                    return;
                }
            default:
                // The other types wait in ResponseCallback.2.java.
                return;
        }
    }

    /**
     * Type 20. An error body is parsed as a String envelope. A non-empty "O" token is stored and
     * the payment count is requested again. "L" calls handleLoginExpired, any other status shows
     * its msg, and a parse failure shows response_error. A success body with "Y" and non-null data
     * passes getCount() to the ListInvoker payload on the current thread.
     */
    private final void handlePaymentLimitResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        final QueryPaymentMultipleActivity queryPaymentMultipleActivity = (QueryPaymentMultipleActivity) this.activity;
        queryPaymentMultipleActivity.resetUi();
        // The HTTP status picks which JSON shape is expected: error bodies carry a String in data,
        // success bodies carry ResponsePaymentLimit.
        if (!response.isSuccessful()) {
            final ResponseBody body = response.body();
            String s = null;
            if (body != null) {
                s = body.string();
            }
            queryPaymentMultipleActivity.handleUpdateFailure("(queryPaymentLimit) response: " + s);
            try {
                // Gson returns null for a null body string, so a missing body makes responseData
                // null. The getStatus call then throws NullPointerException, which the catch turns
                // into response_error.
                final ResponseData responseData = (ResponseData) new Gson().fromJson(s, new ResponseStringTypeTokenAlt().getType());
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                    final CharSequence charSequence = (CharSequence) responseData.getData();
                    // An "O" with null or empty data is not treated as a token. It falls through
                    // to the "L" test and then to showErrorMessage with the envelope's msg.
                    if (charSequence != null && charSequence.length() != 0) {
                        queryPaymentMultipleActivity.putSecureValue("loginToken", (String) responseData.getData());
                        // The payload is reused, so the repeated request reports to the same
                        // ListInvoker. No retry limit exists here: each further "O" with a token
                        // starts one more request.
                        queryPaymentMultipleActivity.requestPaymentCount((ListInvoker) this.payload);
                        return;
                    }
                }
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "L")) {
                    queryPaymentMultipleActivity.handleLoginExpired();
                }
                else {
                    queryPaymentMultipleActivity.showErrorMessage(responseData.getMsg());
                }
            }
            catch (Exception ex) {
                final String string = queryPaymentMultipleActivity.getString(StringIds2.response_error);
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                queryPaymentMultipleActivity.showErrorMessage(string);
            }
            return;
        }
        final ResponseBody body2 = response.body();
        String s2 = null;
        if (body2 != null) {
            s2 = body2.string();
        }
        queryPaymentMultipleActivity.handleUpdateFailure("(queryPaymentLimit)success response: " + s2);
        // The success parse sits outside any try, so malformed JSON or a null body throws out of
        // onResponse instead of showing response_error.
        final ResponseData responseData2 = (ResponseData) new Gson().fromJson(s2, new PaymentLimitResponseTypeToken().getType());
        if (VerifyUtilsKt.equalsSafe(responseData2.getStatus(), "Y")) {
            final ResponsePaymentLimit responsePaymentLimit = (ResponsePaymentLimit) responseData2.getData();
            // A "Y" with null data neither calls the payload nor shows a message.
            if (responsePaymentLimit != null) {
                ((ListInvoker) this.payload).invoke(responsePaymentLimit.getCount());
            }
        }
        else {
            // Any success-body status other than "Y", including "O" or "L", shows only the msg
            // text; no token is stored and no login handling runs.
            queryPaymentMultipleActivity.showErrorMessage(responseData2.getMsg());
        }
    }

    /**
     * Type 9. On success the PDF bytes are written to PreviewPDFs.pdf in the app's files
     * directory, and PreviewDeclarationPdfActivity is opened with broker, filePath and the payload
     * as transactionId, finishing this screen. An error body follows the "O"/"L"/msg pattern, and
     * a refreshed token leads to a new download through the static downloadPdf.
     */
    private final void handleDeclarationNccPdfResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        final DeclarationNccActivity activity2 = (DeclarationNccActivity) this.activity;
        activity2.resetUi();
        final ResponseBody body = response.body();
        if (response.isSuccessful()) {
            final String absolutePath = activity2.getFilesDir().getAbsolutePath();
            // Types 1, 9, 10, 16 and 17 all write to this same file name. Each PDF download
            // replaces the previous file, and only the latest one is on disk.
            final File file = new File(absolutePath, "PreviewPDFs.pdf");
            final String path = file.getPath();
            // createNewFile returns false when the file exists, and that result is ignored.
            // FileOutputStream opened on the path truncates the file anyway, so old content never
            // mixes with the new bytes.
            file.createNewFile();
            final FileOutputStream fileOutputStream = new FileOutputStream(path);
            try {
                VerifyUtilsKt.checkNotNull(body);
                // bytes() loads the whole body into memory before writing. An IOException from
                // reading or writing leaves the method through its throws clause, and the finally
                // block still closes the stream.
                fileOutputStream.write(body.bytes());
            } finally {
                fileOutputStream.close();
            }
            activity2.handleUpdateFailure("filepath: " + path);
            final Intent intent = new Intent(activity2, PreviewDeclarationPdfActivity.class);
            final String broker = activity2.broker;
            // broker is checked only after the file is written. When it is null,
            // throwUninitialized is called and the throw null below ends the method, so no screen
            // opens even though the PDF was saved.
            if (broker != null) {
                intent.putExtra("broker", broker);
                intent.putExtra("filePath", path);
                intent.putExtra("transactionId", (String) this.payload);
                activity2.startActivityAndFinish(intent);
                return;
            }
            VerifyUtilsKt.throwUninitialized("broker");
            throw null;
        }
        String string = null;
        if (body != null) {
            string = body.string();
        }
        activity2.handleUpdateFailure("(downloadAppointPreviewPdf) response: " + string);
        try {
            // An error body is expected to carry a String in data; the letters tested below decide
            // whether the download is repeated.
            final ResponseData responseData = (ResponseData) new Gson().fromJson(string, new ResponseStringToken().getType());
            if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                final CharSequence charSequence = (CharSequence) responseData.getData();
                if (charSequence != null && charSequence.length() != 0) {
                    activity2.putSecureValue("loginToken", (String) responseData.getData());
                    // The repeat goes through a static helper that takes the activity and the
                    // payload id, so the new request again carries the same transactionId.
                    DeclarationNccActivity.downloadPdf(activity2, (String) this.payload);
                    return;
                }
            }
            if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "L")) {
                activity2.handleLoginExpired();
            }
            else {
                activity2.showErrorMessage(responseData.getMsg());
            }
        }
        catch (Exception ex) {
            final String string2 = activity2.getString(StringIds2.response_error);
            VerifyUtilsKt.checkNotNullNamed(string2, "getString(...)");
            activity2.showErrorMessage(string2);
        }
    }

    /**
     * Type 27. The HTTP status is never checked; only the parsed status is. "Y" and "N" pass TRUE
     * or FALSE to the payload. A non-empty "O" token leads to changeName being called again, "L"
     * calls handleLoginExpired, and anything else shows msg. The payload is cast to ListInvoker on
     * some paths and to SettingAccountCallback on another, so it must implement both.
     */
    private final void handleChangeNameStateResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        final com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity activity = (com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity) this.activity;
        activity.resetUi();
        final ResponseBody body = response.body();
        String string;
        if (body != null) {
            string = body.string();
        }
        else {
            string = null;
        }
        activity.handleUpdateFailure("(queryChangeNameState) response: " + string);
        // Every parse or cast failure inside this block, including a null body that makes
        // responseData null, ends in response_error.
        try {
            final ResponseData responseData = (ResponseData) new Gson().fromJson(string, new StringResponseType().getType());
            // The Boolean goes to the payload on the callback thread; no runOnUiThread is used
            // here.
            if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "Y")) {
                ((ListInvoker) this.payload).invoke(Boolean.TRUE);
            }
            else if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "N")) {
                ((ListInvoker) this.payload).invoke(Boolean.FALSE);
            }
            else {
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                    final CharSequence charSequence = (CharSequence) responseData.getData();
                    if (charSequence != null && charSequence.length() != 0) {
                        activity.putSecureValue("loginToken", (String) responseData.getData());
                        // The repeat passes the same payload, which here must be a
                        // SettingAccountCallback, so the same object later receives the TRUE or
                        // FALSE answer.
                        activity.changeName((SettingAccountCallback) this.payload);
                        return;
                    }
                }
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "L")) {
                    activity.handleLoginExpired();
                    return;
                }
                activity.showErrorMessage(responseData.getMsg());
            }
        }
        catch (Exception ex) {
            final String string2 = activity.getString(StringIds2.response_error);
            VerifyUtilsKt.checkNotNullNamed(string2, "getString(...)");
            activity.showErrorMessage(string2);
        }
    }

    /**
     * Type 21. The body is read and passed to handleUpdateFailure before the HTTP status is looked
     * at, so both paths log it. Error bodies follow the "O"/"L" pattern and add an "N" case that
     * reports to the TriFunction payload. Success bodies with "Y" report (TRUE, msg, order
     * number). The payload is cast both to PaymentCallback, for the repeat, and to TriFunction,
     * for results.
     */
    private final void handleEachPaymentResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        final QueryPaymentSelectAchActivity activity2 = (QueryPaymentSelectAchActivity) this.activity;
        activity2.resetUi();
        final ResponseBody body = response.body();
        String string;
        if (body != null) {
            string = body.string();
        }
        else {
            string = null;
        }
        activity2.handleUpdateFailure("(eACHPay) response: " + string);
        // Only non-2xx responses enter the token and "N" handling; a success body is parsed with a
        // different type token.
        if (!response.isSuccessful()) {
            try {
                final ResponseData responseData = (ResponseData) new Gson().fromJson(string, new ResponseStringTypeToken2().getType());
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                    final CharSequence charSequence = (CharSequence) responseData.getData();
                    if (charSequence != null && charSequence.length() != 0) {
                        activity2.putSecureValue("loginToken", (String) responseData.getData());
                        activity2.submitAchPayment((PaymentCallback) this.payload);
                        return;
                    }
                }
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "L")) {
                    activity2.handleLoginExpired();
                }
                else {
                    // "N" in an error body is reported as (FALSE, msg, "") instead of a dialog, so
                    // the caller decides what to show.
                    if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "N")) {
                        ((TriFunction) this.payload).apply(Boolean.FALSE, responseData.getMsg(), "");
                        return;
                    }
                    activity2.showErrorMessage(responseData.getMsg());
                }
            }
            catch (Exception ex) {
                final String string2 = activity2.getString(StringIds2.response_error);
                VerifyUtilsKt.checkNotNullNamed(string2, "getString(...)");
                activity2.showErrorMessage(string2);
            }
        }
        else {
            // The success parse is outside any try; malformed JSON throws out of onResponse and
            // the TriFunction is never called.
            final ResponseData responseData2 = (ResponseData) new Gson().fromJson(string, new ResponseEachTypeToken().getType());
            if (VerifyUtilsKt.equalsSafe(responseData2.getStatus(), "Y")) {
                final TriFunction triFunction = (TriFunction) this.payload;
                // The order number defaults to "". For example, "Y" with data {orderNo: null} or
                // with null data calls apply(TRUE, msg, "").
                String orderNo = "";
                final Boolean true1 = Boolean.TRUE;
                final String msg = responseData2.getMsg();
                final ResponseEACH responseEACH = (ResponseEACH) responseData2.getData();
                if (responseEACH != null) {
                    final String orderNo2 = responseEACH.getOrderNo();
                    if (orderNo2 != null) {
                        orderNo = orderNo2;
                    }
                }
                triFunction.apply(true1, msg, orderNo);
            }
            else {
                activity2.showErrorMessage(responseData2.getMsg());
            }
        }
    }

    /**
     * Type 22. An error body is passed whole to handleLegacyLoginResponse, together with a retry
     * dispatcher. Parsing and messaging for errors happen there.
     */
    private final void handleInvoiceInfoResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        final QueryPaymentSelectAchActivity activity2 = (QueryPaymentSelectAchActivity) this.activity;
        activity2.resetUi();
        if (!response.isSuccessful()) {
            final ResponseBody body = response.body();
            String s = null;
            if (body != null) {
                s = body.string();
            }
            // No try wraps this call, so an exception from handleLegacyLoginResponse leaves
            // onResponse directly. Nothing is passed to handleUpdateFailure on this path in this
            // method.
            activity2.handleLegacyLoginResponse(s, new ConfirmClickListener(8, activity2, (PaymentSelectAchHandler) this.payload));
            return;
        }
        final ResponseBody body2 = response.body();
        String s2 = null;
        if (body2 != null) {
            s2 = body2.string();
        }
        activity2.handleUpdateFailure("(getInvoiceInfoUrl)success response: " + s2);
        // Parsed outside any try, so a malformed success body throws out of onResponse.
        final ResponseData responseData = (ResponseData) new Gson().fromJson(s2, new InvoiceInfoListTypeToken().getType());
        // There is no else: a success body whose status is not "Y" ends here with no message and
        // no call to the payload.
        if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "Y")) {
            final List list = (List) responseData.getData();
            if (list != null) {
                ((ListInvoker) this.payload).invoke(list);
            }
        }
    }

    /** Runs for every HTTP response, including 4xx and 5xx. */
    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // Types 0, 1, 2, 3, 4, 5, 6, 8 and 28 are handled inline; each other type calls one
        // private handler. An OkHttp body can be consumed only once, so every path reads string()
        // or bytes() exactly once. Any body that is both unread and logged is gone for later use.
        switch (this.type) {
            // Type 1 is the PDF-preview flow for appointments. It follows type 9, but the target
            // is PreviewPdfActivity and a refreshed token leads to downloadAttorneyPdf.
            case 1:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                final AppointmentInfoActivity appointmentInfoActivity = (AppointmentInfoActivity) this.activity;
                appointmentInfoActivity.resetUi();
                final ResponseBody body3 = response.body();
                if (response.isSuccessful()) {
                    final String absolutePath = appointmentInfoActivity.getFilesDir().getAbsolutePath();
                    final File file = new File(absolutePath, "PreviewPDFs.pdf");
                    final String path = file.getPath();
                    file.createNewFile();
                    final FileOutputStream fileOutputStream = new FileOutputStream(path);
                    try {
                        VerifyUtilsKt.checkNotNull(body3);
                        fileOutputStream.write(body3.bytes());
                    } finally {
                        fileOutputStream.close();
                    }
                    appointmentInfoActivity.handleUpdateFailure("filepath: " + path);
                    final Intent intent = new Intent(appointmentInfoActivity, PreviewPdfActivity.class);
                    intent.putExtra("filePath", path);
                    // filePath and transactionId are put before the broker check, so with a null
                    // broker the prepared Intent is dropped unused.
                    intent.putExtra("transactionId", (String) this.payload);
                    final String broker = appointmentInfoActivity.broker;
                    if (broker != null) {
                        intent.putExtra("broker", broker);
                        appointmentInfoActivity.startActivityAndFinish(intent);
                        // break and the return statements in other cases end onResponse the same
                        // way, because nothing follows the switch.
                        break;
                    }
                    VerifyUtilsKt.throwUninitialized("broker");
                    throw null;
                } else {
                    String string2 = null;
                    if (body3 != null) {
                        string2 = body3.string();
                    }
                    appointmentInfoActivity.handleUpdateFailure("(downloadAppointPreviewPdf) response: " + string2);
                    try {
                        final ResponseData responseData3 = (ResponseData) new Gson().fromJson(string2, new ResponseStringTypeToken5().getType());
                        // Only a non-empty String in data counts as a new token; an "O" with empty
                        // data reaches showErrorMessage below.
                        if (VerifyUtilsKt.equalsSafe(responseData3.getStatus(), "O")) {
                            final CharSequence tokenText = (CharSequence) responseData3.getData();
                            if (tokenText != null && tokenText.length() != 0) {
                                appointmentInfoActivity.putSecureValue("loginToken", (String) responseData3.getData());
                                // The payload is the id string, and passing it again makes the
                                // repeated download fetch the same document.
                                appointmentInfoActivity.downloadAttorneyPdf((String) this.payload);
                                break;
                            }
                        }
                        if (VerifyUtilsKt.equalsSafe(responseData3.getStatus(), "L")) {
                            appointmentInfoActivity.handleLoginExpired();
                            break;
                        }
                        // Any other status from an error body, "Y" included, is shown as a plain
                        // error with the envelope's msg.
                        appointmentInfoActivity.showErrorMessage(responseData3.getMsg());
                        break;
                    }
                    catch (Exception ex2) {
                        final String string3 = appointmentInfoActivity.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(string3, "getString(...)");
                        appointmentInfoActivity.showErrorMessage(string3);
                        break;
                    }
                }
            // Type 0. Error bodies follow the "O"/"L"/msg pattern with fetchAttorneys as the
            // repeat. A success body with "Y" and a non-null list is delivered on the UI thread
            // through a CallbackRunnable. Unlike types 2 and 14, the payload is not called on the
            // callback thread.
            case 0:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                final AppointmentBrokerListParentActivity appointmentBrokerListParentActivity = (AppointmentBrokerListParentActivity) this.activity;
                appointmentBrokerListParentActivity.resetUi();
                if (!response.isSuccessful()) {
                    final ResponseBody body = response.body();
                    String s = null;
                    if (body != null) {
                        s = body.string();
                    }
                    appointmentBrokerListParentActivity.handleUpdateFailure("(getBrokerList) response: " + s);
                    try {
                        // The error body is expected to carry a String in data; a parse failure or
                        // null body is caught and shows response_error.
                        final ResponseData responseData = (ResponseData) new Gson().fromJson(s, new ResponseStringTypeToken2().getType());
                        if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                            final CharSequence charSequence = (CharSequence) responseData.getData();
                            if (charSequence != null && charSequence.length() != 0) {
                                appointmentBrokerListParentActivity.putSecureValue("loginToken", (String) responseData.getData());
                                // The same ListInvoker is reused, so the repeated request delivers
                                // its list to the same receiver.
                                appointmentBrokerListParentActivity.fetchAttorneys((ListInvoker) this.payload);
                                return;
                            }
                        }
                        if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "L")) {
                            appointmentBrokerListParentActivity.handleLoginExpired();
                        }
                        else {
                            appointmentBrokerListParentActivity.showErrorMessage(responseData.getMsg());
                        }
                    }
                    catch (Exception ex) {
                        final String string = appointmentBrokerListParentActivity.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                        appointmentBrokerListParentActivity.showErrorMessage(string);
                    }
                    return;
                }
                final ResponseBody body2 = response.body();
                String s2 = null;
                if (body2 != null) {
                    s2 = body2.string();
                }
                appointmentBrokerListParentActivity.handleUpdateFailure("(getBrokerList)success response: " + s2);
                try {
                    // Here the success parse is inside a try, unlike several handlers below, so
                    // malformed success JSON shows response_error instead of throwing.
                    final ResponseData responseData2 = (ResponseData) new Gson().fromJson(s2, new ResponseBrokerTypeToken2().getType());
                    if (VerifyUtilsKt.equalsSafe(responseData2.getStatus(), "Y")) {
                        final List list = (List) responseData2.getData();
                        if (list != null) {
                            // The list is handed over inside a Runnable posted to the UI thread,
                            // so the payload runs after this method returns. The third argument
                            // differs between type 0 and type 8.
                            appointmentBrokerListParentActivity.runOnUiThread(new CallbackRunnable((ListInvoker) this.payload, list, 0));
                        }
                    }
                    else {
                        appointmentBrokerListParentActivity.showErrorMessage(responseData2.getMsg());
                    }
                }
                catch (Exception ex) {
                    final String string = appointmentBrokerListParentActivity.getString(StringIds2.response_error);
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                    appointmentBrokerListParentActivity.showErrorMessage(string);
                }
                break;
            case 10:
                this.handleDeclarationPersonInfoPdfResponse(call, response);
                break;
            case 9:
                this.handleDeclarationNccPdfResponse(call, response);
                break;
            case 15:
                this.handleAffidavitConfirmResponse(call, response);
                break;
            // Type 8 mirrors type 0 for the declaration flow. The differences are the activity
            // class, the error-body type token, loadBrokerAttorneys as the repeat, and the
            // selector 2 given to CallbackRunnable.
            case 8:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                final DeclarationBrokerListParentActivity declarationBrokerListParentActivity = (DeclarationBrokerListParentActivity) this.activity;
                declarationBrokerListParentActivity.resetUi();
                if (!response.isSuccessful()) {
                    final ResponseBody body10 = response.body();
                    String s5 = null;
                    if (body10 != null) {
                        s5 = body10.string();
                    }
                    declarationBrokerListParentActivity.handleUpdateFailure("(getBrokerList) response: " + s5);
                    try {
                        final ResponseData responseData10 = (ResponseData) new Gson().fromJson(s5, new ResponseStringToken().getType());
                        if (VerifyUtilsKt.equalsSafe(responseData10.getStatus(), "O")) {
                            final CharSequence charSequence2 = (CharSequence) responseData10.getData();
                            if (charSequence2 != null && charSequence2.length() != 0) {
                                declarationBrokerListParentActivity.putSecureValue("loginToken", (String) responseData10.getData());
                                // Reusing the payload keeps the same list receiver across the
                                // token renewal.
                                declarationBrokerListParentActivity.loadBrokerAttorneys((ListInvoker) this.payload);
                                return;
                            }
                        }
                        if (VerifyUtilsKt.equalsSafe(responseData10.getStatus(), "L")) {
                            declarationBrokerListParentActivity.handleLoginExpired();
                        }
                        else {
                            declarationBrokerListParentActivity.showErrorMessage(responseData10.getMsg());
                        }
                    }
                    catch (Exception ex8) {
                        final String string13 = declarationBrokerListParentActivity.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(string13, "getString(...)");
                        declarationBrokerListParentActivity.showErrorMessage(string13);
                    }
                    return;
                }
                final ResponseBody body11 = response.body();
                String s6 = null;
                if (body11 != null) {
                    s6 = body11.string();
                }
                declarationBrokerListParentActivity.handleUpdateFailure("(getBrokerList)success response: " + s6);
                try {
                    final ResponseData responseData11 = (ResponseData) new Gson().fromJson(s6, new BrokerTypeListToken().getType());
                    if (VerifyUtilsKt.equalsSafe(responseData11.getStatus(), "Y")) {
                        final List list3 = (List) responseData11.getData();
                        if (list3 != null) {
                            // As in type 0, the list reaches the payload only through
                            // runOnUiThread.
                            declarationBrokerListParentActivity.runOnUiThread(new CallbackRunnable((ListInvoker) this.payload, list3, 2));
                        }
                    }
                    else {
                        declarationBrokerListParentActivity.showErrorMessage(responseData11.getMsg());
                    }
                }
                catch (Exception ex) {
                    final String string = declarationBrokerListParentActivity.getString(StringIds2.response_error);
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                    declarationBrokerListParentActivity.showErrorMessage(string);
                }
                break;
            case 12:
                this.handleNotificationCountResponse(call, response);
                break;
            case 13:
                this.handleNotificationListResponse(call, response);
                break;
            case 14:
                this.handleContactBrokerResponse(call, response);
                break;
            case 18:
                this.handleGoodsDetailResponse(call, response);
                break;
            case 17:
                this.handleDeclarationPdfResponse(call, response);
                break;
            case 16:
                this.handleAppointmentPdfResponse(call, response);
                break;
            // Type 3. The HTTP status is never checked. The order of tests matters: a non-empty
            // "O" token wins first, then "L", "Y" and "P", and anything else shows msg.
            // shouldRefresh is set afterwards on every path except "P" and a caught exception.
            case 3:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                final CustomsConfirmActivity customsConfirmActivity = (CustomsConfirmActivity) this.activity;
                customsConfirmActivity.resetUi();
                final ResponseBody body6 = response.body();
                String string5;
                if (body6 != null) {
                    string5 = body6.string();
                }
                else {
                    string5 = null;
                }
                customsConfirmActivity.handleUpdateFailure("(updateCustomsVerified) response: " + string5);
                try {
                    final ResponseData responseData6 = (ResponseData) new Gson().fromJson(string5, new ResponseStringTypeToken2().getType());
                    // getData is read twice. Both reads must give a non-empty CharSequence before
                    // the token is stored and submitVerifyDetail repeats the request with the
                    // payload id.
                    if (VerifyUtilsKt.equalsSafe(responseData6.getStatus(), "O") && ((CharSequence) responseData6.getData()) != null && ((CharSequence) responseData6.getData()).length() != 0) {
                        customsConfirmActivity.putSecureValue("loginToken", (String) responseData6.getData());
                        customsConfirmActivity.submitVerifyDetail((String) this.payload);
                    }
                    else if (VerifyUtilsKt.equalsSafe(responseData6.getStatus(), "L")) {
                        customsConfirmActivity.handleLoginExpired();
                    }
                    else if (VerifyUtilsKt.equalsSafe(responseData6.getStatus(), "Y")) {
                        // checkNotNullNamed guards declType before length() is read. An empty
                        // declType opens the finish screen directly; any other value goes through
                        // checkAgreeEach first.
                        final String declType = customsConfirmActivity.getDeclType();
                        VerifyUtilsKt.checkNotNullNamed(declType, "<get-declType>(...)");
                        // Example: declType "" starts CustomsConfirmFinishActivity with
                        // customConfirmPage=true, and this screen stays open because
                        // startActivityWithAnim is used, not startActivityAndFinish.
                        if (declType.length() == 0) {
                            final Intent intent2 = new Intent(customsConfirmActivity, CustomsConfirmFinishActivity.class);
                            intent2.putExtra("customConfirmPage", true);
                            customsConfirmActivity.startActivityWithAnim(intent2);
                        }
                        else {
                            // customsDeclNo is passed with a CustomsConfirmAction3 built on this
                            // activity and selector 1. What happens after agreement is decided by
                            // that action.
                            customsConfirmActivity.checkAgreeEach(customsConfirmActivity.customsDeclNo, new CustomsConfirmAction3(customsConfirmActivity, 1));
                        }
                    }
                    else {
                        // "P" shows msg with a CustomsDialogCallback and returns at once, so
                        // shouldRefresh is left as it was for this status only.
                        if (VerifyUtilsKt.equalsSafe(responseData6.getStatus(), "P")) {
                            customsConfirmActivity.showMessageWithCallback(responseData6.getMsg(), new CustomsDialogCallback(customsConfirmActivity, 1));
                            return;
                        }
                        customsConfirmActivity.showErrorMessage(responseData6.getMsg());
                    }
                    // Reached after "O", "L", "Y" and the plain-error case. For example, "L" still
                    // sets shouldRefresh to true after handleLoginExpired.
                    customsConfirmActivity.shouldRefresh = true;
                }
                catch (Exception ex4) {
                    final String string6 = customsConfirmActivity.getString(StringIds2.response_error);
                    VerifyUtilsKt.checkNotNullNamed(string6, "getString(...)");
                    customsConfirmActivity.showErrorMessage(string6);
                }
                break;
            // Type 5. Same tests as type 3 but written as a negated token check. "Y" opens
            // CustomsConfirmFinishActivity and finishes this screen, with no extras. "P" uses a
            // TaggedCallback with selector 13. shouldRefresh is not touched.
            case 5:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                final CustomsMultipleConfirmActivity customsMultipleConfirmActivity = (CustomsMultipleConfirmActivity) this.activity;
                customsMultipleConfirmActivity.resetUi();
                final ResponseBody body8 = response.body();
                String string9;
                if (body8 != null) {
                    string9 = body8.string();
                }
                else {
                    string9 = null;
                }
                customsMultipleConfirmActivity.handleUpdateFailure("(updateCustomsVerified) response: " + string9);
                try {
                    final ResponseData responseData8 = (ResponseData) new Gson().fromJson(string9, new ResponseDataStringToken5().getType());
                    // The negation means every status except a non-empty "O" is handled in the
                    // first block. For example, "O" with data "" reaches the final
                    // showErrorMessage.
                    if (!VerifyUtilsKt.equalsSafe(responseData8.getStatus(), "O") || ((CharSequence) responseData8.getData()) == null || ((CharSequence) responseData8.getData()).length() == 0) {
                        if (VerifyUtilsKt.equalsSafe(responseData8.getStatus(), "L")) {
                            customsMultipleConfirmActivity.handleLoginExpired();
                        }
                        else if (VerifyUtilsKt.equalsSafe(responseData8.getStatus(), "Y")) {
                            // The Intent carries no customConfirmPage extra, unlike the type 3
                            // path to the same finish screen.
                            customsMultipleConfirmActivity.startActivityAndFinish(new Intent(customsMultipleConfirmActivity, CustomsConfirmFinishActivity.class));
                        }
                        else if (VerifyUtilsKt.equalsSafe(responseData8.getStatus(), "P")) {
                            // The dialog's follow-up action comes from TaggedCallback with this
                            // activity and selector 13, not from this method.
                            customsMultipleConfirmActivity.showMessageWithCallback(responseData8.getMsg(), new TaggedCallback(customsMultipleConfirmActivity, 13));
                        }
                        else {
                            customsMultipleConfirmActivity.showErrorMessage(responseData8.getMsg());
                        }
                    }
                    else {
                        customsMultipleConfirmActivity.putSecureValue("loginToken", (String) responseData8.getData());
                        customsMultipleConfirmActivity.submitVerifiedData((String) this.payload);
                    }
                }
                catch (Exception ex6) {
                    final String string10 = customsMultipleConfirmActivity.getString(StringIds2.response_error);
                    VerifyUtilsKt.checkNotNullNamed(string10, "getString(...)");
                    customsMultipleConfirmActivity.showErrorMessage(string10);
                }
                break;
            // Type 4 rejects a single item. "Y" shows customs_reply_msg in the
            // message_dialog_view_ok layout with a CustomsConfirmNoClickListener built on selector
            // 20, instead of moving on. Here the payload is a Map of request parameters.
            case 4:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                final CustomsConfirmNoActivity customsConfirmNoActivity = (CustomsConfirmNoActivity) this.activity;
                customsConfirmNoActivity.resetUi();
                final ResponseBody body7 = response.body();
                String string7;
                if (body7 != null) {
                    string7 = body7.string();
                }
                else {
                    string7 = null;
                }
                customsConfirmNoActivity.handleUpdateFailure("(updateCustomsVerified) response: " + string7);
                try {
                    final ResponseData responseData7 = (ResponseData) new Gson().fromJson(string7, new ResponseStringTypeToken2().getType());
                    if (!VerifyUtilsKt.equalsSafe(responseData7.getStatus(), "O") || ((CharSequence) responseData7.getData()) == null || ((CharSequence) responseData7.getData()).length() == 0) {
                        if (VerifyUtilsKt.equalsSafe(responseData7.getStatus(), "L")) {
                            customsConfirmNoActivity.handleLoginExpired();
                        }
                        else if (VerifyUtilsKt.equalsSafe(responseData7.getStatus(), "Y")) {
                            // The dialog's title and text both come from string resources; the
                            // server's msg is not shown on success.
                            customsConfirmNoActivity.showDialogWithMessage(customsConfirmNoActivity, ResourceIdConstants.message_dialog_view_ok, customsConfirmNoActivity.getString(StringIds2.message_system), customsConfirmNoActivity.getString(StringIds2.customs_reply_msg), new CustomsConfirmNoClickListener(customsConfirmNoActivity, 20));
                        }
                        else if (VerifyUtilsKt.equalsSafe(responseData7.getStatus(), "P")) {
                            customsConfirmNoActivity.showMessageWithCallback(responseData7.getMsg(), new TaggedCallback(customsConfirmNoActivity, 12));
                        }
                        else {
                            customsConfirmNoActivity.showErrorMessage(responseData7.getMsg());
                        }
                    }
                    else {
                        customsConfirmNoActivity.putSecureValue("loginToken", (String) responseData7.getData());
                        // The same Map is sent again after the token is stored, so the repeated
                        // request carries the original parameters.
                        customsConfirmNoActivity.sendVerifyRequest((Map) this.payload);
                    }
                }
                catch (Exception ex5) {
                    final String string8 = customsConfirmNoActivity.getString(StringIds2.response_error);
                    VerifyUtilsKt.checkNotNullNamed(string8, "getString(...)");
                    customsConfirmNoActivity.showErrorMessage(string8);
                }
                break;
            // Type 6 matches type 4 for several items. It uses ConfirmNoClickListener with 18,
            // TaggedCallback with 14, and submitVerifyRequest with the Map payload.
            case 6:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                final CustomsMultipleConfirmNoActivity customsMultipleConfirmNoActivity = (CustomsMultipleConfirmNoActivity) this.activity;
                customsMultipleConfirmNoActivity.resetUi();
                final ResponseBody body9 = response.body();
                String string11;
                if (body9 != null) {
                    string11 = body9.string();
                }
                else {
                    string11 = null;
                }
                customsMultipleConfirmNoActivity.handleUpdateFailure("(updateCustomsVerified) response: " + string11);
                try {
                    final ResponseData responseData9 = (ResponseData) new Gson().fromJson(string11, new ResponseStringTypeToken2().getType());
                    if (!VerifyUtilsKt.equalsSafe(responseData9.getStatus(), "O") || ((CharSequence) responseData9.getData()) == null || ((CharSequence) responseData9.getData()).length() == 0) {
                        if (VerifyUtilsKt.equalsSafe(responseData9.getStatus(), "L")) {
                            customsMultipleConfirmNoActivity.handleLoginExpired();
                        }
                        else if (VerifyUtilsKt.equalsSafe(responseData9.getStatus(), "Y")) {
                            // On "Y" the server's msg is ignored and the fixed customs_reply_msg
                            // text is shown.
                            customsMultipleConfirmNoActivity.showDialogWithMessage(customsMultipleConfirmNoActivity, ResourceIdConstants.message_dialog_view_ok, customsMultipleConfirmNoActivity.getString(StringIds2.message_system), customsMultipleConfirmNoActivity.getString(StringIds2.customs_reply_msg), new ConfirmNoClickListener(customsMultipleConfirmNoActivity, 18));
                        }
                        else if (VerifyUtilsKt.equalsSafe(responseData9.getStatus(), "P")) {
                            customsMultipleConfirmNoActivity.showMessageWithCallback(responseData9.getMsg(), new TaggedCallback(customsMultipleConfirmNoActivity, 14));
                        }
                        else {
                            customsMultipleConfirmNoActivity.showErrorMessage(responseData9.getMsg());
                        }
                    }
                    else {
                        customsMultipleConfirmNoActivity.putSecureValue("loginToken", (String) responseData9.getData());
                        customsMultipleConfirmNoActivity.submitVerifyRequest((Map) this.payload);
                    }
                }
                catch (Exception ex7) {
                    final String string12 = customsMultipleConfirmNoActivity.getString(StringIds2.response_error);
                    VerifyUtilsKt.checkNotNullNamed(string12, "getString(...)");
                    customsMultipleConfirmNoActivity.showErrorMessage(string12);
                }
                break;
            // Type 2. Only an error body is checked for "T". A success body with "Y" and a
            // non-null list goes straight to the ListInvoker on the callback thread. The payload
            // is cast to ActivityCallback2 for the token renewal and to ListInvoker for results,
            // so it must implement both.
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
                        final ResponseData responseData4 = (ResponseData) new Gson().fromJson(s3, new StringDataTypeToken().getType());
                        // This endpoint signals an expired token with "T", not "O". The dispatcher
                        // carries the payload so the request can be repeated after the new token.
                        if (VerifyUtilsKt.equalsSafe(responseData4.getStatus(), "T")) {
                            final ActionDispatcher dispatcher = new ActionDispatcher(1, brokersActivity, (ActivityCallback2) this.payload);
                            brokersActivity.requestAuthToken(TokenRequestType.REFRESH, dispatcher);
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
                // The success line uses the getBrokerList tag while the error line above uses
                // queryBrokersList.
                brokersActivity.handleUpdateFailure("(getBrokerList)success response: " + s4);
                try {
                    // This success parse is inside a try, so malformed JSON shows response_error
                    // instead of throwing.
                    final ResponseData responseData5 = (ResponseData) new Gson().fromJson(s4, new BrokerListTypeToken().getType());
                    if (VerifyUtilsKt.equalsSafe(responseData5.getStatus(), "Y")) {
                        final List list2 = (List) responseData5.getData();
                        if (list2 != null) {
                            ((ListInvoker) this.payload).invoke(list2);
                        }
                    }
                    else {
                        brokersActivity.showErrorMessage(responseData5.getMsg());
                    }
                }
                catch (Exception ex) {
                    final String string = brokersActivity.getString(StringIds2.response_error);
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                    brokersActivity.showErrorMessage(string);
                }
                break;
            case 7:
                this.handleCustomsProcessResponse(call, response);
                break;
            case 25:
                this.handleIdCardUploadResponse(call, response);
                break;
            case 26:
                this.handleIdNoCheckResponse(call, response);
                break;
            case 24:
                this.handleVerifiedTypeResponse(call, response);
                break;
            case 21:
                this.handleEachPaymentResponse(call, response);
                break;
            case 22:
                this.handleInvoiceInfoResponse(call, response);
                break;
            case 27:
                this.handleChangeNameStateResponse(call, response);
                break;
            case 19:
                this.handleOrderDetailResponse(call, response);
                break;
            case 20:
                this.handlePaymentLimitResponse(call, response);
                break;
            // Type 28. The body is read and logged before the HTTP status check. Error bodies
            // follow the "O"/"L"/msg pattern, with requestAccounts as the repeat. A success body
            // with "Y" starts a second request; any other status runs PaymentViewRunnable on the
            // UI thread and shows msg.
            case 28:
                VerifyUtilsKt.checkParameterNotNull(call, "call");
                VerifyUtilsKt.checkParameterNotNull(response, "response");
                final SettingPaymentActivity settingPaymentActivity = (SettingPaymentActivity) this.activity;
                settingPaymentActivity.resetUi();
                final ResponseBody body12 = response.body();
                String string14;
                if (body12 != null) {
                    string14 = body12.string();
                }
                else {
                    string14 = null;
                }
                settingPaymentActivity.handleUpdateFailure("(queryPayAccount) response: " + string14);
                // A non-2xx response is read as a String envelope; only this branch can store a
                // new token.
                if (!response.isSuccessful()) {
                    try {
                        final ResponseData responseData12 = (ResponseData) new Gson().fromJson(string14, new StringDataResponseType2().getType());
                        if (VerifyUtilsKt.equalsSafe(responseData12.getStatus(), "O")) {
                            final CharSequence charSequence3 = (CharSequence) responseData12.getData();
                            if (charSequence3 != null && charSequence3.length() != 0) {
                                settingPaymentActivity.putSecureValue("loginToken", (String) responseData12.getData());
                                // The PaymentAccountHandler payload is passed again, so the
                                // repeated account query reports to the same handler.
                                settingPaymentActivity.requestAccounts((PaymentAccountHandler) this.payload);
                                return;
                            }
                        }
                        if (VerifyUtilsKt.equalsSafe(responseData12.getStatus(), "L")) {
                            settingPaymentActivity.handleLoginExpired();
                        }
                        else {
                            settingPaymentActivity.showErrorMessage(responseData12.getMsg());
                        }
                    }
                    catch (Exception ex9) {
                        final String string15 = settingPaymentActivity.getString(StringIds2.response_error);
                        VerifyUtilsKt.checkNotNullNamed(string15, "getString(...)");
                        settingPaymentActivity.showErrorMessage(string15);
                    }
                    return;
                }
                // Parsed outside any try, so malformed success JSON throws out of onResponse. A
                // "Y" with null data does nothing at all.
                final ResponseData responseData13 = (ResponseData) new Gson().fromJson(string14, new PaymentAccountListType().getType());
                if (VerifyUtilsKt.equalsSafe(responseData13.getStatus(), "Y")) {
                    final List list4 = (List) responseData13.getData();
                    if (list4 != null) {
                        // The account list is not given to the payload directly. It goes into
                        // ProcessPaymentCallback together with the payload, and a bank list
                        // request with AccountPayType.DEFAULT is issued next.
                        settingPaymentActivity.requestBankList(new ProcessPaymentCallback(settingPaymentActivity, (PaymentAccountHandler) this.payload, 6, list4), com.dalverix.android.forms.util.AccountPayType.DEFAULT);
                    }
                }
                else {
                    // The Runnable is posted before the message call, and the two run on different
                    // threads, so their order on screen is not fixed by this code.
                    settingPaymentActivity.runOnUiThread(new PaymentViewRunnable(settingPaymentActivity, 1));
                    settingPaymentActivity.showErrorMessage(responseData13.getMsg());
                }
                break;
            case 23:
                this.handleRecognitionTypeResponse(call, response);
                break;
            default:
                // The other types wait in ResponseCallback.2.java.
                break;
        }
    }

    /**
     * Type 7. Error bodies follow the "O"/"L"/msg pattern with requestProcessStatus as the repeat.
     * A success body with "Y" is sorted, turned into display items and handed to the UI thread
     * together with the payload. Null data and non-"Y" statuses each get their own
     * CustomsProcessEmptyRunnable.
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
                final ResponseData responseData = (ResponseData) new Gson().fromJson(s, new StringDataTypeToken().getType());
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                    final CharSequence charSequence = (CharSequence) responseData.getData();
                    if (charSequence != null && charSequence.length() != 0) {
                        activity3.putSecureValue("loginToken", (String) responseData.getData());
                        activity3.requestProcessStatus((ProcessResultHandler) this.payload);
                        return;
                    }
                }
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "L")) {
                    activity3.handleLoginExpired();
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
        // Outside any try: malformed success JSON throws out of onResponse and no Runnable is
        // posted.
        final ResponseData responseData2 = (ResponseData) new Gson().fromJson(s2, new ResponseDataListToken().getType());
        if (VerifyUtilsKt.equalsSafe(responseData2.getStatus(), "Y")) {
            final List list = (List) responseData2.getData();
            Unit instance = null;
            if (list != null) {
                // sortedWith returns a new sorted list and leaves the parsed list unchanged. The
                // order comes from MultiKeyComparator with selector 6.
                final List<ResponseCustomsProcess> sorted = (List<ResponseCustomsProcess>) CollectionsKt.sortedWith(list, new MultiKeyComparator(6));
                final ArrayList<CustomsProcessItem> list2 = new ArrayList<>();
                for (ResponseCustomsProcess responseCustomsProcess : sorted) {
                    // Each record's date is passed to reformatDate with the patterns yyyyMMdd and
                    // yyyy/MM/dd, and its time with HHmmss and HH:mm. The process text is kept as
                    // it is.
                    list2.add(new CustomsProcessItem(CommonUtils2.reformatDate(responseCustomsProcess.getDate(), "yyyyMMdd", "yyyy/MM/dd"),
                            CommonUtils2.reformatDate(responseCustomsProcess.getTime(), "HHmmss", "HH:mm"), responseCustomsProcess.getProcess()));
                }
                // An empty but non-null list still goes here, so TaskRunnable3 receives zero items
                // rather than the empty Runnable.
                activity3.runOnUiThread(new TaskRunnable3(list2, activity3, 6, (ProcessResultHandler) this.payload));
                instance = Unit.INSTANCE;
            }
            if (instance == null) {
                // Reached only when data was null; instance stays null because the list block did
                // not run. It uses selector 0, while the non-"Y" branch below uses 1.
                activity3.runOnUiThread(new CustomsProcessEmptyRunnable(activity3, 0));
            }
        }
        else {
            // The empty state and the error dialog are both triggered for a non-"Y" status.
            activity3.runOnUiThread(new CustomsProcessEmptyRunnable(activity3, 1));
            activity3.showErrorMessage(responseData2.getMsg());
        }
    }

    /**
     * Type 23. When the status is neither "T" nor an exception, the payload gets exactly one
     * vendor. "SC" maps to MITERIO and "TV" to DALVERIX. Any other data, null data, or a
     * status other than "Y" and "T" falls back to AppFlags.provider. The HTTP status code is
     * never checked; only the parsed status is.
     */
    private final void handleRecognitionTypeResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        final RegisterBaseActivity activity = (RegisterBaseActivity) this.activity;
        activity.resetUi();
        final ResponseBody body = response.body();
        String string;
        if (body != null) {
            string = body.string();
        }
        else {
            string = null;
        }
        try {
            final ResponseData responseData = (ResponseData) new Gson().fromJson(string, new StringResponseType().getType());
            final String status = responseData.getStatus();
            // The same payload goes into ActionDispatcher with selector 10, so after the token
            // renewal the ListInvoker still gets its provider value.
            if (VerifyUtilsKt.equalsSafe(status, "T")) {
                final ActionDispatcher dispatcher = new ActionDispatcher(10, activity, (ListInvoker) this.payload);
                activity.requestAuthToken(TokenRequestType.REFRESH, dispatcher);
            }
            else if (VerifyUtilsKt.equalsSafe(status, "Y")) {
                final String recognitionType = (String) responseData.getData();
                Object instance = null;
                if (recognitionType != null) {
                    final ProviderType miterio = ProviderType.MITERIO;
                    // The match is exact and case-sensitive, so "sc" or " SC" gets
                    // AppFlags.provider.
                    if (recognitionType.equals("SC")) {
                        ((ListInvoker) this.payload).invoke(miterio);
                    }
                    else {
                        final ProviderType dalverix = ProviderType.DALVERIX;
                        if (recognitionType.equals("TV")) {
                            ((ListInvoker) this.payload).invoke(dalverix);
                        }
                        else {
                            ((ListInvoker) this.payload).invoke(AppFlags.provider);
                        }
                    }
                    instance = kotlin.Unit.INSTANCE;
                }
                if (instance == null) {
                    ((ListInvoker) this.payload).invoke(AppFlags.provider);
                }
            }
            else {
                ((ListInvoker) this.payload).invoke(AppFlags.provider);
            }
        }
        catch (Exception ex) {
            // The body is passed to handleUpdateFailure only on this exception path, and it always
            // carries the "success response" tag, whatever the HTTP status was.
            activity.handleUpdateFailure("(getRecognitionType)success response: " + string);
            final String string2 = activity.getString(StringIds2.response_error);
            VerifyUtilsKt.checkNotNullNamed(string2, "getString(...)");
            activity.showErrorMessage(string2);
        }
    }

    /**
     * Type 19. An error body goes to handleLegacyLoginResponse with the payload uncast inside a
     * ConfirmClickListener (kind 6 asks for the order again). response_error appears here only when that call throws.
     */
    private final void handleOrderDetailResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        final QueryOrderDetailActivity queryOrderDetailActivity = (QueryOrderDetailActivity) this.activity;
        queryOrderDetailActivity.resetUi();
        if (!response.isSuccessful()) {
            final ResponseBody body = response.body();
            String s = null;
            if (body != null) {
                s = body.string();
            }
            queryOrderDetailActivity.handleUpdateFailure("(queryOrderDetail) response: " + s);
            try {
                queryOrderDetailActivity.handleLegacyLoginResponse(s, new ConfirmClickListener(6, queryOrderDetailActivity, this.payload));
            }
            catch (Exception ex) {
                final String string = queryOrderDetailActivity.getString(StringIds2.response_error);
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                queryOrderDetailActivity.showErrorMessage(string);
            }
        }
        else {
            final ResponseBody body2 = response.body();
            String s2 = null;
            if (body2 != null) {
                s2 = body2.string();
            }
            queryOrderDetailActivity.handleUpdateFailure("(queryOrderDetail)success response: " + s2);
            // Parsed outside the try, unlike the error path, so malformed success JSON throws out
            // of onResponse.
            final ResponseData responseData = (ResponseData) new Gson().fromJson(s2, new OrderDetailToken().getType());
            if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "Y")) {
                // The whole envelope, not only its data, goes to TaskRunnable on the UI thread, so
                // a "Y" with null data still reaches it.
                queryOrderDetailActivity.runOnUiThread(new TaskRunnable(19, responseData, queryOrderDetailActivity));
            }
            else {
                queryOrderDetailActivity.showErrorMessage(responseData.getMsg());
            }
        }
    }

    /**
     * Type 14. The shape is the same as type 2: on an error body, "T" renews the client token
     * and ActionDispatcher 5 asks again; on "Y", the list goes to the payload on the callback thread.
     */
    private final void handleContactBrokerResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        final MoreFunctionBrokerContactActivity moreFunctionBrokerContactActivity = (MoreFunctionBrokerContactActivity) this.activity;
        moreFunctionBrokerContactActivity.resetUi();
        if (!response.isSuccessful()) {
            final ResponseBody body = response.body();
            String s = null;
            if (body != null) {
                s = body.string();
            }
            moreFunctionBrokerContactActivity.handleUpdateFailure("(getContactBroker) response: " + s);
            try {
                final ResponseData responseData = (ResponseData) new Gson().fromJson(s, new ResponseStringToken().getType());
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "T")) {
                    final ActionDispatcher dispatcher = new ActionDispatcher(5, moreFunctionBrokerContactActivity, (BrokerContactListCallback) this.payload);
                    moreFunctionBrokerContactActivity.requestAuthToken(TokenRequestType.REFRESH, dispatcher);
                }
                else {
                    moreFunctionBrokerContactActivity.showErrorMessage(responseData.getMsg());
                }
            }
            catch (Exception ex) {
                final String string = moreFunctionBrokerContactActivity.getString(StringIds2.response_error);
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                moreFunctionBrokerContactActivity.showErrorMessage(string);
            }
            return;
        }
        final ResponseBody body2 = response.body();
        String s2 = null;
        if (body2 != null) {
            s2 = body2.string();
        }
        moreFunctionBrokerContactActivity.handleUpdateFailure("(getContactBroker)success response: " + s2);
        // A success parse failure throws out of onResponse, and a "Y" with null data ends with
        // nothing shown.
        final ResponseData responseData2 = (ResponseData) new Gson().fromJson(s2, new BrokerListTypeToken().getType());
        if (VerifyUtilsKt.equalsSafe(responseData2.getStatus(), "Y")) {
            final List list = (List) responseData2.getData();
            if (list != null) {
                ((ListInvoker) this.payload).invoke(list);
            }
        }
        else {
            moreFunctionBrokerContactActivity.showErrorMessage(responseData2.getMsg());
        }
    }

    /**
     * Type 12. The result goes only into the continuation; no dialog is shown on any path. Null or
     * empty body gives FAIL_PARSE. An error body with an "O" token also gives FAIL_PARSE, and the
     * token is not stored. Any other error status, or an unparsable error body, gives
     * FAIL_RESPONSE. A success body with "Y" gives AuthResult.Success with the data, which may be
     * null. Any other success status gives FAIL_RESPONSE.
     */
    private final void handleNotificationCountResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        final MainActivity mainActivity = (MainActivity) this.activity;
        mainActivity.resetUi();
        final ResponseBody body = response.body();
        String string;
        if (body != null) {
            string = body.string();
        }
        else {
            string = null;
        }
        mainActivity.handleUpdateFailure("(getNotificationCount) response: " + string);
        // The cast happens before the body is checked, so a payload that is not a Continuation
        // throws even for an empty body.
        final Continuation continuation2 = (Continuation) this.payload;
        // Example: a null body gives string null, and an empty body gives "". Both skip parsing
        // and resume with FAIL_PARSE.
        if (string != null && string.length() != 0) {
            final TypeToken<ResponseData<ResponseNotificationCount>> token = new NotificationCountTypeToken();
            AuthResult.Fail failResult;
            if (!response.isSuccessful()) {
                try {
                    final ResponseData responseData = (ResponseData) new Gson().fromJson(string, new ResponseStringTypeToken2().getType());
                    if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                        final CharSequence charSequence = (CharSequence) responseData.getData();
                        if (charSequence != null && charSequence.length() != 0) {
                            final String loginToken = (String) responseData.getData();
                            continuation2.resumeWith(new AuthResult.Fail(DataError.Network.FAIL_PARSE));
                            return;
                        }
                    }
                    responseData.getMsg();
                    continuation2.resumeWith(new AuthResult.Fail(DataError.Network.FAIL_RESPONSE));
                    return;
                }
                catch (Exception ex) {
                    ex.toString();
                    failResult = new AuthResult.Fail(DataError.Network.FAIL_RESPONSE);
                }
            }
            else {
                // This parse is outside any try; a malformed success body throws before any
                // resumeWith call is reached.
                final ResponseData responseData2 = (ResponseData) new Gson().fromJson(string, token.getType());
                if (VerifyUtilsKt.equalsSafe(responseData2.getStatus(), "Y")) {
                    final ResponseNotificationCount responseNotificationCount = (ResponseNotificationCount) responseData2.getData();
                    continuation2.resumeWith(new AuthResult.Success(responseNotificationCount));
                    return;
                }
                responseData2.getMsg();
                failResult = new AuthResult.Fail(DataError.Network.FAIL_RESPONSE);
            }
            continuation2.resumeWith(failResult);
        }
        else {
            continuation2.resumeWith(new AuthResult.Fail(DataError.Network.FAIL_PARSE));
        }
    }

    /**
     * Type 16. On success the PDF is written to the shared PreviewPDFs.pdf and PdfActivity opens
     * it with queryType "APPOINTMENT". This screen stays open because startActivityWithAnim is
     * used. An error body follows the "O"/"L"/msg pattern, and a refreshed token leads to
     * downloadPdf with the payload id.
     */
    private final void handleAppointmentPdfResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        final QueryAppointDetailActivity activity4 = (QueryAppointDetailActivity) this.activity;
        activity4.resetUi();
        final ResponseBody body = response.body();
        if (response.isSuccessful()) {
            final String absolutePath = activity4.getFilesDir().getAbsolutePath();
            final File file = new File(absolutePath, "PreviewPDFs.pdf");
            final String path = file.getPath();
            file.createNewFile();
            final FileOutputStream fileOutputStream = new FileOutputStream(path);
            try {
                VerifyUtilsKt.checkNotNull(body);
                fileOutputStream.write(body.bytes());
            } finally {
                fileOutputStream.close();
            }
            activity4.handleUpdateFailure("filepath: " + path);
            final Intent intent = new Intent(activity4, PdfActivity.class);
            intent.putExtra("filePath", path);
            // queryType is the only extra that differs from type 17; both open the same file path
            // in PdfActivity.
            intent.putExtra("queryType", "APPOINTMENT");
            activity4.startActivityWithAnim(intent);
        }
        else {
            String string = null;
            if (body != null) {
                string = body.string();
            }
            activity4.handleUpdateFailure("(downloadAppointPdf) response: " + string);
            try {
                final ResponseData responseData = (ResponseData) new Gson().fromJson(string, new StringResponseType9().getType());
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                    final CharSequence charSequence = (CharSequence) responseData.getData();
                    if (charSequence != null && charSequence.length() != 0) {
                        activity4.putSecureValue("loginToken", (String) responseData.getData());
                        // The payload is the id string, so the repeat downloads the same document
                        // with the newly stored token.
                        activity4.downloadPdf((String) this.payload);
                        return;
                    }
                }
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "L")) {
                    activity4.handleLoginExpired();
                }
                else {
                    activity4.showErrorMessage(responseData.getMsg());
                }
            }
            catch (Exception ex) {
                final String string2 = activity4.getString(StringIds2.response_error);
                VerifyUtilsKt.checkNotNullNamed(string2, "getString(...)");
                activity4.showErrorMessage(string2);
            }
        }
    }

    /**
     * Type 17 matches type 16, with "DECLARATION" as queryType. Its error line reuses the
     * downloadAppointPreviewPdf tag.
     */
    private final void handleDeclarationPdfResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        final QueryDeclDetailActivity activity4 = (QueryDeclDetailActivity) this.activity;
        activity4.resetUi();
        final ResponseBody body = response.body();
        if (response.isSuccessful()) {
            final String absolutePath = activity4.getFilesDir().getAbsolutePath();
            final File file = new File(absolutePath, "PreviewPDFs.pdf");
            final String path = file.getPath();
            file.createNewFile();
            final FileOutputStream fileOutputStream = new FileOutputStream(path);
            try {
                VerifyUtilsKt.checkNotNull(body);
                fileOutputStream.write(body.bytes());
            } finally {
                fileOutputStream.close();
            }
            activity4.handleUpdateFailure("filepath: " + path);
            final Intent intent = new Intent(activity4, PdfActivity.class);
            intent.putExtra("filePath", path);
            // Types 16 and 17 share both the file and the viewer, so a second download replaces
            // the file the first viewer showed.
            intent.putExtra("queryType", "DECLARATION");
            activity4.startActivityWithAnim(intent);
        }
        else {
            String string = null;
            if (body != null) {
                string = body.string();
            }
            activity4.handleUpdateFailure("(downloadAppointPreviewPdf) response: " + string);
            try {
                final ResponseData responseData = (ResponseData) new Gson().fromJson(string, new StringResponseType9().getType());
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                    final CharSequence charSequence = (CharSequence) responseData.getData();
                    if (charSequence != null && charSequence.length() != 0) {
                        activity4.putSecureValue("loginToken", (String) responseData.getData());
                        activity4.downloadPdf((String) this.payload);
                        return;
                    }
                }
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "L")) {
                    activity4.handleLoginExpired();
                }
                else {
                    activity4.showErrorMessage(responseData.getMsg());
                }
            }
            catch (Exception ex) {
                final String string2 = activity4.getString(StringIds2.response_error);
                VerifyUtilsKt.checkNotNullNamed(string2, "getString(...)");
                activity4.showErrorMessage(string2);
            }
        }
    }

    /**
     * Type 18. Unlike most handlers, errors go back to the payload as a String message instead of
     * a dialog. The exceptions are "L", and an "O" token, which leads to requestGoodsDetail. On
     * "Y" the goods list is stored on the activity and as JSON in a secure value, and
     * ActionRunnable runs on the UI thread. The payload must be both ActivityCallback2 and
     * ListInvoker.
     */
    private final void handleGoodsDetailResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        final QueryGoodsDetailActivity activity2 = (QueryGoodsDetailActivity) this.activity;
        activity2.resetUi();
        if (!response.isSuccessful()) {
            final ResponseBody body = response.body();
            String s = null;
            if (body != null) {
                s = body.string();
            }
            activity2.handleUpdateFailure("(queryGoodsDetail) response: " + s);
            try {
                final ResponseData responseData = (ResponseData) new Gson().fromJson(s, new StringDataTypeToken().getType());
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                    final CharSequence charSequence = (CharSequence) responseData.getData();
                    if (charSequence != null && charSequence.length() != 0) {
                        activity2.putSecureValue("loginToken", (String) responseData.getData());
                        activity2.requestGoodsDetail((ActivityCallback2) this.payload);
                        return;
                    }
                }
                // "L" is the only error status handled without calling the payload.
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "L")) {
                    activity2.handleLoginExpired();
                }
                else {
                    ((ListInvoker) this.payload).invoke(responseData.getMsg());
                }
            }
            catch (Exception ex) {
                // The response_error text is passed to the payload instead of shown, so the caller
                // owns all error display for this type.
                final String string = activity2.getString(StringIds2.response_error);
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                ((ListInvoker) this.payload).invoke(string);
            }
            return;
        }
        final ResponseBody body2 = response.body();
        String s2 = null;
        if (body2 != null) {
            s2 = body2.string();
        }
        activity2.handleUpdateFailure("(queryGoods)success response: " + s2);
        // Parsed outside any try, so malformed success JSON throws out of onResponse and the
        // payload gets no message.
        final ResponseData responseData2 = (ResponseData) new Gson().fromJson(s2, new GoodsDetailToken().getType());
        if (VerifyUtilsKt.equalsSafe(responseData2.getStatus(), "Y")) {
            final ResponseQueryGoodsDetail responseQueryGoodsDetail = (ResponseQueryGoodsDetail) responseData2.getData();
            List goods;
            // goodsList is never left null: null data or a null list both give an empty list.
            if (responseQueryGoodsDetail == null || (goods = responseQueryGoodsDetail.getList()) == null) {
                goods = kotlin.collections.CollectionsKt.emptyList();
            }
            activity2.goodsList = goods;
            String json = null;
            final ResponseQueryGoodsDetail goodsDetail = (ResponseQueryGoodsDetail) responseData2.getData();
            if (goodsDetail != null) {
                // Gson turns a null list into the text "null", so data without a list stores
                // "null". Null data stores "".
                json = new Gson().toJson(goodsDetail.getList());
            }
            // The key is used exactly as spelled; a reader of this value must use the same
            // spelling.
            activity2.putSecureValue("queryGoodsDeatil", json == null ? "" : json);
            // The secure value and goodsList are both set before the UI Runnable is posted, so it
            // sees the new data.
            activity2.runOnUiThread(new ActionRunnable(activity2, 1));
        }
        else {
            ((ListInvoker) this.payload).invoke(responseData2.getMsg());
        }
    }

    /**
     * Type 13. Error bodies never show a dialog: "F" starts LoginActivity without finishing this
     * screen. Other statuses, and a parse failure's response_error text, go only to
     * handleUpdateFailure. A success body with "Y" and a non-null list goes to the ListInvoker on
     * the callback thread.
     */
    private final void handleNotificationListResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        final MessageCenterActivity messageCenterActivity = (MessageCenterActivity) this.activity;
        messageCenterActivity.resetUi();
        if (!response.isSuccessful()) {
            final ResponseBody body = response.body();
            String s = null;
            if (body != null) {
                s = body.string();
            }
            messageCenterActivity.handleUpdateFailure("(getNotification) response: " + s);
            try {
                final ResponseData responseData = (ResponseData) new Gson().fromJson(s, new StringDataTypeToken().getType());
                // Only "F" opens the login screen here; "L" and "O" get no special handling in
                // this type.
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "F")) {
                    messageCenterActivity.startActivity(new Intent(messageCenterActivity, LoginActivity.class));
                }
                else {
                    messageCenterActivity.handleUpdateFailure(responseData.getMsg());
                }
            }
            catch (Exception ex) {
                final String string = messageCenterActivity.getString(StringIds2.response_error);
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                messageCenterActivity.handleUpdateFailure(string);
            }
            return;
        }
        final ResponseBody body2 = response.body();
        String s2 = null;
        if (body2 != null) {
            s2 = body2.string();
        }
        messageCenterActivity.handleUpdateFailure("(getNotification)success response: " + s2);
        // Outside any try; a non-"Y" status or null list ends silently apart from the
        // handleUpdateFailure line above.
        final ResponseData responseData2 = (ResponseData) new Gson().fromJson(s2, new NotificationListType().getType());
        if (VerifyUtilsKt.equalsSafe(responseData2.getStatus(), "Y")) {
            final List list = (List) responseData2.getData();
            if (list != null) {
                ((ListInvoker) this.payload).invoke(list);
            }
        }
    }

    /**
     * Type 25. The HTTP status is never checked. The parsed status drives a multi-image upload
     * counted by currentCardIndex on the activity. "Y" moves to the next image or finishes, "N"
     * sends the same image again, "T" renews the token, and anything else resets the index to 1
     * after showing msg.
     */
    private final void handleIdCardUploadResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        final RegisterBaseActivity activity = (RegisterBaseActivity) this.activity;
        activity.resetUi();
        final ResponseBody body = response.body();
        String string;
        if (body != null) {
            string = body.string();
        }
        else {
            string = null;
        }
        activity.handleUpdateFailure("(uploadIdCard) response: " + string);
        try {
            final ResponseData responseData = (ResponseData) new Gson().fromJson(string, new StringResponseType5().getType());
            final String status = responseData.getStatus();
            // A String switch on a null status throws NullPointerException, so a body without a
            // status reaches the catch, shows response_error and resets the index.
            switch (status) {
                case "Y": {
                    // Example: starting at 1, the first "Y" makes it 2, which is at most 2, so the
                    // next image is sent. The second "Y" makes it 3 and the Function0 payload is
                    // called once.
                    ++activity.currentCardIndex;
                    if (activity.currentCardIndex <= 2) {
                        activity.uploadIdCardImage((Function0) this.payload);
                        break;
                    }
                    ((Function0) this.payload).invoke();
                    break;
                }
                // "N" leaves the index unchanged and sends the same image again. No limit applies,
                // so repeated "N" answers repeat the upload each time.
                case "N": {
                    activity.uploadIdCardImage((Function0) this.payload);
                    break;
                }
                // "T" renews the client token, then ActionDispatcher 12 sends the image again. currentCardIndex is not
                // changed here, so the pending image is still the current one.
                case "T": {
                    final ActionDispatcher dispatcher = new ActionDispatcher(12, activity, this.payload);
                    activity.requestAuthToken(TokenRequestType.REFRESH, dispatcher);
                    break;
                }
                // Resetting to 1 makes a new attempt restart from the first image, the same as the
                // failure path in onFailure.
                default: {
                    activity.showErrorMessage(responseData.getMsg());
                    activity.currentCardIndex = 1;
                    break;
                }
            }
        }
        catch (Exception ex) {
            final String string2 = activity.getString(StringIds2.response_error);
            VerifyUtilsKt.checkNotNullNamed(string2, "getString(...)");
            activity.showErrorMessage(string2);
            activity.currentCardIndex = 1;
        }
    }

    /**
     * Type 26. The HTTP status is never checked. "T" calls the static verifyIdNumberOnline with
     * the activity and the payload, instead of requestAuthToken. "Y" calls the payload as a
     * ValueSupplier, and any other status shows msg. The payload must be both RegisterMemberLambda
     * and ValueSupplier.
     */
    private final void handleIdNoCheckResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        final RegisterMemberInfoActivity activity = (RegisterMemberInfoActivity) this.activity;
        activity.resetUi();
        final ResponseBody body = response.body();
        String string;
        if (body != null) {
            string = body.string();
        }
        else {
            string = null;
        }
        activity.handleUpdateFailure("(checkIdNo) response: " + string);
        try {
            final ResponseData responseData = (ResponseData) new Gson().fromJson(string, new StringResponseCallbackType().getType());
            // There is no "O" or "L" handling here; those statuses reach showErrorMessage with
            // their msg.
            if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "T")) {
                RegisterMemberInfoActivity.verifyIdNumberOnline(activity, (RegisterMemberLambda) this.payload);
            }
            else if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "Y")) {
                ((ValueSupplier) this.payload).invoke();
            }
            else {
                // A null body makes responseData null and throws in getStatus, which the catch
                // turns into response_error.
                activity.showErrorMessage(responseData.getMsg());
            }
        }
        catch (Exception ex) {
            final String string2 = activity.getString(StringIds2.response_error);
            VerifyUtilsKt.checkNotNullNamed(string2, "getString(...)");
            activity.showErrorMessage(string2);
        }
    }

    /**
     * Type 24 reports a pair of Booleans to the Function2 payload on every path that returns
     * normally. An error body with "T" renews the token through ActionDispatcher 11. Any other
     * parsed error body gives (TRUE, TRUE), and a parse failure gives (FALSE, FALSE). A success
     * body is parsed with a custom deserializer, and the pair depends on which ReusableBase
     * subtype the data turns into.
     */
    private final void handleVerifiedTypeResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        final RegisterBaseActivity registerBaseActivity = (RegisterBaseActivity) this.activity;
        registerBaseActivity.resetUi();
        if (!response.isSuccessful()) {
            final ResponseBody body = response.body();
            String s = null;
            if (body != null) {
                s = body.string();
            }
            registerBaseActivity.handleUpdateFailure("(getVerifiedType) response: " + s);
            try {
                final ResponseData responseData = (ResponseData) new Gson().fromJson(s, new StringResponseCallbackType().getType());
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "T")) {
                    final ActionDispatcher dispatcher = new ActionDispatcher(11, registerBaseActivity, (Function2) this.payload);
                    registerBaseActivity.requestAuthToken(TokenRequestType.REFRESH, dispatcher);
                }
                else {
                    // Any parsed error body except "T", including "L" or "O", is reported the same
                    // way as two TRUE values.
                    final Boolean true1 = Boolean.TRUE;
                    ((Function2) this.payload).invoke(true1, true1);
                }
            }
            catch (Exception ex) {
                final Boolean false1 = Boolean.FALSE;
                ((Function2) this.payload).invoke(false1, false1);
            }
            return;
        }
        final ResponseBody body2 = response.body();
        String s2 = null;
        if (body2 != null) {
            s2 = body2.string();
        }
        registerBaseActivity.handleUpdateFailure("(getVerifiedType)success response: " + s2);
        // A fresh Gson is built with ResponseDeserializer registered for ReusableBase, so the data
        // field can become one of several subtypes. The parse is outside any try, so malformed
        // JSON throws out of onResponse.
        final ResponseData responseData2 = (ResponseData) new GsonBuilder().registerTypeAdapter(ReusableBase.class, new ResponseDeserializer()).create().fromJson(s2, new WfResponseType().getType());
        final ReusableBase verifiedData = (ReusableBase) responseData2.getData();
        // First value: status "Y" and verifiedType "NEW". Second: status "Y" and authType "NEW".
        // Example: "Y" with verifiedType "OLD" and authType "NEW" gives (false, true).
        if (verifiedData instanceof SuccessResult3) {
            final Function2 binaryFunction = (Function2) this.payload;
            boolean b = false;
            final boolean equalsSafe = VerifyUtilsKt.equalsSafe(responseData2.getStatus(), "Y") && VerifyUtilsKt.equalsSafe(((SuccessResult3) verifiedData).data.getVerifiedType(), "NEW");
            if (VerifyUtilsKt.equalsSafe(responseData2.getStatus(), "Y") && VerifyUtilsKt.equalsSafe(((SuccessResult3) verifiedData).data.getAuthType(), "NEW")) {
                b = true;
            }
            binaryFunction.invoke(equalsSafe, b);
        }
        else if (verifiedData instanceof InfoMessage) {
            // For an InfoMessage the first value is always TRUE, and only the second depends on
            // status "Y" and info "NEW".
            final Function2 binaryFunction2 = (Function2) this.payload;
            final Boolean true2 = Boolean.TRUE;
            boolean b2 = false;
            // Null data, or any other subtype, skips both instanceof tests and gives (TRUE,
            // FALSE).
            if (VerifyUtilsKt.equalsSafe(responseData2.getStatus(), "Y") && VerifyUtilsKt.equalsSafe(((InfoMessage) verifiedData).info, "NEW")) {
                b2 = true;
            }
            binaryFunction2.invoke(true2, b2);
        }
        else {
            ((Function2) this.payload).invoke(Boolean.TRUE, Boolean.FALSE);
        }
    }

    /**
     * Type 10 matches type 9: the same file, screen and extras. The only difference is that a
     * refreshed token leads to the static downloadAffidavitPdf with the activity and the payload
     * id.
     */
    private final void handleDeclarationPersonInfoPdfResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        final DeclarationPersonInfoActivity activity2 = (DeclarationPersonInfoActivity) this.activity;
        activity2.resetUi();
        final ResponseBody body = response.body();
        if (response.isSuccessful()) {
            final String absolutePath = activity2.getFilesDir().getAbsolutePath();
            final File file = new File(absolutePath, "PreviewPDFs.pdf");
            final String path = file.getPath();
            file.createNewFile();
            final FileOutputStream fileOutputStream = new FileOutputStream(path);
            try {
                VerifyUtilsKt.checkNotNull(body);
                fileOutputStream.write(body.bytes());
            } finally {
                fileOutputStream.close();
            }
            activity2.handleUpdateFailure("filepath: " + path);
            final Intent intent = new Intent(activity2, PreviewDeclarationPdfActivity.class);
            final String broker = activity2.broker;
            if (broker != null) {
                intent.putExtra("broker", broker);
                intent.putExtra("filePath", path);
                intent.putExtra("transactionId", (String) this.payload);
                activity2.startActivityAndFinish(intent);
                return;
            }
            VerifyUtilsKt.throwUninitialized("broker");
            throw null;
        }
        String string = null;
        if (body != null) {
            string = body.string();
        }
        activity2.handleUpdateFailure("(downloadAppointPreviewPdf) response: " + string);
        try {
            final ResponseData responseData = (ResponseData) new Gson().fromJson(string, new ResponseStringToken().getType());
            if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                final CharSequence charSequence = (CharSequence) responseData.getData();
                if (charSequence != null && charSequence.length() != 0) {
                    activity2.putSecureValue("loginToken", (String) responseData.getData());
                    // The static helper takes the activity and the same id, so the repeated
                    // download again opens the preview with that transactionId.
                    DeclarationPersonInfoActivity.downloadAffidavitPdf(activity2, (String) this.payload);
                    return;
                }
            }
            if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "L")) {
                activity2.handleLoginExpired();
            }
            else {
                activity2.showErrorMessage(responseData.getMsg());
            }
        }
        catch (Exception ex) {
            final String string2 = activity2.getString(StringIds2.response_error);
            VerifyUtilsKt.checkNotNullNamed(string2, "getString(...)");
            activity2.showErrorMessage(string2);
        }
    }

    /**
     * Type 15. Error bodies follow the "O"/"L"/msg pattern, with confirmAffidavit and the payload
     * id as the repeat. A success body is parsed as a DownloadIdImageResult, not a ResponseData. A
     * "Y" in it opens DeclarationFinishActivity without finishing this screen.
     */
    private final void handleAffidavitConfirmResponse(Call call, Response response) throws IOException {
        VerifyUtilsKt.checkParameterNotNull(call, "call");
        VerifyUtilsKt.checkParameterNotNull(response, "response");
        final PreviewDeclarationPdfActivity activity2 = (PreviewDeclarationPdfActivity) this.activity;
        activity2.resetUi();
        if (!response.isSuccessful()) {
            final ResponseBody body = response.body();
            String s = null;
            if (body != null) {
                s = body.string();
            }
            activity2.handleUpdateFailure("(confirmAffidavit) response: " + s);
            try {
                final ResponseData responseData = (ResponseData) new Gson().fromJson(s, new ResponseStringToken().getType());
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "O")) {
                    final CharSequence charSequence = (CharSequence) responseData.getData();
                    if (charSequence != null && charSequence.length() != 0) {
                        activity2.putSecureValue("loginToken", (String) responseData.getData());
                        activity2.confirmAffidavit((String) this.payload);
                        return;
                    }
                }
                if (VerifyUtilsKt.equalsSafe(responseData.getStatus(), "L")) {
                    activity2.handleLoginExpired();
                }
                else {
                    activity2.showErrorMessage(responseData.getMsg());
                }
            }
            catch (Exception ex) {
                final String string = activity2.getString(StringIds2.response_error);
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                activity2.showErrorMessage(string);
            }
            return;
        }
        final ResponseBody body2 = response.body();
        String s2 = null;
        if (body2 != null) {
            s2 = body2.string();
        }
        activity2.handleUpdateFailure("(confirmAffidavit)success response: " + s2);
        // Outside any try; malformed success JSON throws out of onResponse. Only the status and
        // msg getters of this result are used.
        final DownloadIdImageResult downloadIdImageResult = (DownloadIdImageResult) new Gson().fromJson(s2, new DownloadIdImageTypeToken().getType());
        if (VerifyUtilsKt.equalsSafe(downloadIdImageResult.getStatus(), "Y")) {
            final Intent intent = new Intent(activity2, DeclarationFinishActivity.class);
            // The "broker" extra is filled from getFlowType(), and the payload string goes under
            // "brokerResult".
            intent.putExtra("broker", activity2.getFlowType());
            intent.putExtra("brokerResult", (String) this.payload);
            activity2.startActivity(intent);
        }
        else {
            activity2.showErrorMessage(downloadIdImageResult.getMsg());
        }
    }
}

/*
 * Handles the OkHttp replies for an appointment submit; kind 0 follows an insert and any other
 * kind follows an update. Both paths first reset the activity's UI. They then either report a
 * network error, or read the body once, log it through handleUpdateFailure and parse it with Gson
 * into a ResponseData. The status string decides the next step: a renewed token is stored and the
 * same request resubmitted, "L" hands off to the login-expired flow, "Y" moves on to the ID image
 * upload, and anything else shows the server's message.
 */
package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentInfoActivity;

import com.dalverix.android.forms.util.LogType;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AppointmentCallback implements Callback {
    /**
     * 0 selects the insert handling in both callbacks; every other value selects the update
     * handling.
     */
    public final int kind;
    public final AppointmentInfoActivity activity;

    public AppointmentCallback(AppointmentInfoActivity appointmentInfoActivity, int kind) {
        this.kind = kind;
        this.activity = appointmentInfoActivity;
    }

    /**
     * OkHttp calls this when the request could not complete, such as on a timeout or a lost
     * connection. Both kinds show the same network error text and differ only in the label passed
     * to handleUpdateFailure.
     */
    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException iOException) {
        AppointmentInfoActivity appointmentInfoActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "e");
                // Runs on every path of both callbacks before any message is shown.
                appointmentInfoActivity.resetUi();
                String string = appointmentInfoActivity.getString(StringIds2.network_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                appointmentInfoActivity.showErrorMessage(string);
                appointmentInfoActivity.handleUpdateFailure("(insertAppointment)fail :" + iOException.getMessage());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "e");
                appointmentInfoActivity.resetUi();
                String string = appointmentInfoActivity.getString(StringIds2.network_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                appointmentInfoActivity.showErrorMessage(string);
                appointmentInfoActivity.handleUpdateFailure("(updateAppointment)fail :" + iOException.getMessage());
                return;
            }
        }
    }

    /**
     * OkHttp calls this for any HTTP reply, including error status codes, so success is decided
     * only by the status field inside the JSON body.
     */
    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        AppointmentInfoActivity appointmentInfoActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                appointmentInfoActivity.resetUi();
                ResponseBody body = response.body();
                // The body can be read only once, so this single string serves both the log line
                // and parsing; a missing body gives null.
                String string = body != null ? body.string() : null;
                appointmentInfoActivity.handleUpdateFailure("(insertAppointment) response: " + string);
                try {
                    Gson gson = new Gson();
                    // If the text is null or empty, Gson returns null and the next getStatus()
                    // call throws, which the catch below turns into the generic response error.
                    ResponseData responseData = (ResponseData) gson.fromJson(string, new ResponseStringTypeCopy().getType());
                    // "O": the login token was renewed, so store it and retry
                    if (Intrinsics.areEqual(responseData.getStatus(), "O")) {
                        CharSequence data = (CharSequence) responseData.getData();
                        // With status "O" but no token, nothing is stored and control falls
                        // through; "O" then matches neither "L" nor "Y", so the server message is
                        // shown.
                        if (!(data == null || data.length() == 0)) {
                            appointmentInfoActivity.putSecureValue("loginToken", (String) responseData.getData());
                            appointmentInfoActivity.submitNewAppointment();
                            return;
                        }
                    }
                    if (Intrinsics.areEqual(responseData.getStatus(), "L")) {
                        appointmentInfoActivity.handleLoginExpired();
                    } else if (Intrinsics.areEqual(responseData.getStatus(), "Y")) {
                        // A null data field becomes an empty string, so the transaction log and
                        // uploadIdImage both receive "" instead of null.
                        String str = (String) responseData.getData();
                        if (str == null) {
                            str = "";
                        }
                        LogType eventType = LogType.APPOINT_CONFIRM_SUCCESS;
                        // Success is logged under code A01 with the returned data before the image
                        // upload starts.
                        BaseActivity.logTransaction(appointmentInfoActivity, "A01", str, null, 12);
                        appointmentInfoActivity.uploadIdImage(str);
                    } else {
                        LogType eventType = LogType.APPOINT_CONFIRM_SUCCESS;
                        // Any other status is logged under code A02 with an empty value.
                        BaseActivity.logTransaction(appointmentInfoActivity, "A02", "", null, 12);
                        appointmentInfoActivity.showErrorMessage(responseData.getMsg());
                    }
                    return;
                } catch (Exception e) {
                    LogType eventType = LogType.APPOINT_CONFIRM_SUCCESS;
                    BaseActivity.logTransaction(appointmentInfoActivity, "A02", "", null, 12);
                    String errorText = appointmentInfoActivity.getString(StringIds2.response_error);
                    Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                    appointmentInfoActivity.showErrorMessage(errorText);
                    return;
                }
            }
            // Update handling mirrors the insert path with three differences: a renewed token
            // resubmits the update, success uploads under the activity's existing transaction id,
            // and no A01 or A02 entries are logged.
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                appointmentInfoActivity.resetUi();
                ResponseBody body = response.body();
                String string = body != null ? body.string() : null;
                appointmentInfoActivity.handleUpdateFailure("(updateAppointment) response: " + string);
                try {
                    Gson gson = new Gson();
                    ResponseData responseData = (ResponseData) gson.fromJson(string, new ResponseStringTypeToken11().getType());
                    // "O": the login token was renewed, so store it and retry
                    if (Intrinsics.areEqual(responseData.getStatus(), "O")) {
                        CharSequence data = (CharSequence) responseData.getData();
                        if (!(data == null || data.length() == 0)) {
                            appointmentInfoActivity.putSecureValue("loginToken", (String) responseData.getData());
                            appointmentInfoActivity.submitUpdateAppointment();
                            return;
                        }
                    }
                    if (Intrinsics.areEqual(responseData.getStatus(), "L")) {
                        appointmentInfoActivity.handleLoginExpired();
                    } else if (Intrinsics.areEqual(responseData.getStatus(), "Y")) {
                        // The update reply's data is ignored here; the upload uses the id the
                        // activity already holds.
                        appointmentInfoActivity.uploadIdImage(appointmentInfoActivity.getTransactionId());
                    } else {
                        appointmentInfoActivity.showErrorMessage(responseData.getMsg());
                    }
                    return;
                } catch (Exception e) {
                    String errorText = appointmentInfoActivity.getString(StringIds2.response_error);
                    Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                    appointmentInfoActivity.showErrorMessage(errorText);
                    return;
                }
            }
        }
    }
}

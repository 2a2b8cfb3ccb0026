/*
 * Posts an edited appointment to app/appoint/update, mapping each argument to one form field after
 * FormTask's lang. Two arguments go out under different names, so callers must pass them by
 * position.
 */
package com.dalverix.android.forms.api;

import android.content.Context;

/** Saves an edited appointment; its files follow with FileUploadTask. */
public class AppointSubmitTask extends FormTask {
    public AppointSubmitTask(Context context, ResponseCallback callback, String transactionId, String idNo, String tel, String name, String nextTimeUse, String appointDate, String appointId, String senType, String email, String ieType, String token, String brokerBan, String custId, String addr, String session) {
        super(context, callback, "app/appoint/update");
        fields.put("transactionId", transactionId);
        fields.put("idNo", idNo);
        fields.put("tel", tel);
        fields.put("name", name);
        fields.put("nextTimeUse", nextTimeUse);
        fields.put("appointDate", appointDate);
        fields.put("appointId", appointId);
        fields.put("senType", senType);
        fields.put("email", email);
        fields.put("ieType", ieType);
        // The argument named token is sent as pushToken.
        fields.put("pushToken", token);
        fields.put("brokerBan", brokerBan);
        fields.put("custId", custId);
        fields.put("addr", addr);
        // The argument named session is what the server receives as token.
        fields.put("token", session);
    }
}

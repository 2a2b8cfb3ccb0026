/*
 * Posts custId, token and the serial number sno to app/appoint/delete to cancel one appointment.
 */
package com.dalverix.android.forms.api;

import android.content.Context;

/** Cancels (deletes) one appointment by its serial number. */
public class AppointTask extends FormTask {
    public AppointTask(Context context, ResponseCallback callback, String custId, String token, String sno) {
        super(context, callback, "app/appoint/delete");
        fields.put("custId", custId);
        fields.put("token", token);
        fields.put("sno", sno);
    }
}

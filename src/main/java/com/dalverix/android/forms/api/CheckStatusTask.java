package com.dalverix.android.forms.api;

import android.content.Context;

/** Checks that the session may still make an appointment: "OK" when it may, else the server's JSON. */
public class CheckStatusTask extends FormTask {
    public CheckStatusTask(Context context, ResponseCallback callback, String custId, String token) {
        super(context, callback, "app/appoint/check");
        fields.put("custId", custId);
        fields.put("token", token);
    }
}

/*
 * Posts the customer id, password, token and regId to app/login; the answer goes to the callback.
 */
package com.dalverix.android.forms.api;

import android.content.Context;

/** Logs the customer in. */
public class LoginTask extends FormTask {
    public LoginTask(Context context, String custId, String pwd, String token, String regId, ResponseCallback callback) {
        super(context, callback, "app/login");
        fields.put("custId", custId);
        fields.put("pwd", pwd);
        fields.put("token", token);
        fields.put("regId", regId);
    }
}

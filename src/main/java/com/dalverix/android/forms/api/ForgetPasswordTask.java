/*
 * Posts the new password and the reset code to app/password/forget.
 */
package com.dalverix.android.forms.api;

import android.content.Context;

/** Sets a new password with the reset code. */
public class ForgetPasswordTask extends FormTask {
    /**
     * Unlike most of these tasks, the callback is the last parameter here.
     */
    public ForgetPasswordTask(Context context, String custId, String idNo, String email, String pwd, String code, String token, ResponseCallback callback) {
        super(context, callback, "app/password/forget");
        fields.put("custId", custId);
        fields.put("idNo", idNo);
        fields.put("email", email);
        fields.put("pwd", pwd);
        fields.put("code", code);
        fields.put("token", token);
    }
}

/*
 * Posts to app/password/reset through FormTask with six fields, each stored under its parameter's
 * name.
 */
package com.dalverix.android.forms.api;

import android.content.Context;

/** Asks for a password reset code by mail and phone. */
public class ResetPasswordTask extends FormTask {
    /**
     * Unlike the sibling tasks, this constructor takes the callback last.
     */
    public ResetPasswordTask(Context context, String custId, String idNo, String email, String tel, String token, String key, ResponseCallback callback) {
        super(context, callback, "app/password/reset");
        fields.put("custId", custId);
        fields.put("idNo", idNo);
        fields.put("email", email);
        fields.put("tel", tel);
        fields.put("token", token);
        fields.put("key", key);
    }
}

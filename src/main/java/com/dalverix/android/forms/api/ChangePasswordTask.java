/*
 * Posts the old, new and confirmation passwords with the customer's id and token to
 * app/password/change.
 */
package com.dalverix.android.forms.api;

import android.content.Context;

/** Changes the logged-in customer's password. */
public class ChangePasswordTask extends FormTask {
    public ChangePasswordTask(Context context, ResponseCallback callback, String custId, String idNo, String oldPwd, String newPwd, String chkPwd, String token) {
        super(context, callback, "app/password/change");
        fields.put("custId", custId);
        fields.put("idNo", idNo);
        fields.put("oldPwd", oldPwd);
        fields.put("newPwd", newPwd);
        // chkPwd is sent exactly as given; this class does not compare it with newPwd.
        fields.put("chkPwd", chkPwd);
        fields.put("token", token);
    }
}

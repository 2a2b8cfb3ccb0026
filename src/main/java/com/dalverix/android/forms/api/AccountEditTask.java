/*
 * Posts the customer's edited account details to app/account/edit, one form field per argument,
 * after the lang field that FormTask adds.
 */
package com.dalverix.android.forms.api;

import android.content.Context;

/** Saves the customer's edited account data. */
public class AccountEditTask extends FormTask {
    public AccountEditTask(Context context, ResponseCallback callback, String custId, String idNo, String email, String name, String nameE, String tel, String addr, String token, String isCitizen, String regId, String verifyFlag, String verifyType) {
        super(context, callback, "app/account/edit");
        fields.put("custId", custId);
        fields.put("idNo", idNo);
        fields.put("email", email);
        fields.put("name", name);
        fields.put("nameE", nameE);
        fields.put("tel", tel);
        fields.put("addr", addr);
        // The session token travels in the same field map as the profile data.
        fields.put("token", token);
        fields.put("isCitizen", isCitizen);
        fields.put("regId", regId);
        fields.put("verifyFlag", verifyFlag);
        fields.put("verifyType", verifyType);
    }
}

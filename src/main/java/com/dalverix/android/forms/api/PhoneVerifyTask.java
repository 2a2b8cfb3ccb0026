package com.dalverix.android.forms.api;

import android.content.Context;

import com.dalverix.android.forms.util.AppInfo;

/**
 * Checks this install with the server. The answer carries the service token, the phone id to send
 * next time, the log transaction id and the verified type.
 */
public class PhoneVerifyTask extends FormTask {
    public PhoneVerifyTask(Context context, ResponseCallback callback, String appInstanceId, String phoneId) {
        super(context, callback, "app/phone/verify");
        fields.put("appInstanceId", appInstanceId);
        fields.put("phoneId", phoneId);
        fields.put("deviceType", "A");
        fields.put("version", AppInfo.getVersionName(context));
    }
}

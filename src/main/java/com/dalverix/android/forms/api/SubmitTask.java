/*
 * Posts to app/contact through FormTask, with contactType, brokerBan, ieType and token stored
 * under those names.
 */
package com.dalverix.android.forms.api;

import android.content.Context;

/** Sends a contact request to a broker. */
public class SubmitTask extends FormTask {
    public SubmitTask(Context context, ResponseCallback callback, String contactType, String brokerBan, String ieType, String token) {
        super(context, callback, "app/contact");
        fields.put("contactType", contactType);
        fields.put("brokerBan", brokerBan);
        fields.put("ieType", ieType);
        fields.put("token", token);
    }
}

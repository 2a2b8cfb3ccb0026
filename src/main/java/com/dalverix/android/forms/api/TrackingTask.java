/*
 * Posts to app/tracking/detail through FormTask, with brokerBan, transactionId, hawbNo, custId and
 * token stored as fields under those names.
 */
package com.dalverix.android.forms.api;

import android.content.Context;

/** Fetches one shipment's status history. */
public class TrackingTask extends FormTask {
    public TrackingTask(Context context, ResponseCallback callback, String brokerBan, String transactionId, String hawbNo, String custId, String token) {
        super(context, callback, "app/tracking/detail");
        fields.put("brokerBan", brokerBan);
        fields.put("transactionId", transactionId);
        fields.put("hawbNo", hawbNo);
        fields.put("custId", custId);
        fields.put("token", token);
    }
}

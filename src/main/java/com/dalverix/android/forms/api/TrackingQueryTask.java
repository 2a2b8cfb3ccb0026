/*
 * Posts to app/tracking/query through FormTask; the broker, ieType, date range, hawbNo,
 * trackingNo, custId and token each become a field under the parameter's name.
 */
package com.dalverix.android.forms.api;

import android.content.Context;

/** Queries the tracking records of shipments. */
public class TrackingQueryTask extends FormTask {
    public TrackingQueryTask(Context context, ResponseCallback callback, String brokerBan, String ieType, String startDate, String endDate, String hawbNo, String trackingNo, String custId, String token) {
        super(context, callback, "app/tracking/query");
        // All eight arguments are Strings, so a swapped date or number compiles and only shows up
        // as a wrong query.
        fields.put("brokerBan", brokerBan);
        fields.put("ieType", ieType);
        fields.put("startDate", startDate);
        fields.put("endDate", endDate);
        fields.put("hawbNo", hawbNo);
        fields.put("trackingNo", trackingNo);
        fields.put("custId", custId);
        fields.put("token", token);
    }
}

/*
 * Posts the search filters (broker, ieType, date range, bill of lading) with custId and token to
 * app/order/query.
 */
package com.dalverix.android.forms.api;

import android.content.Context;

/** Queries the customer's declarations (orders) to pay. */
public class PayQueryTask extends FormTask {
    public PayQueryTask(Context context, ResponseCallback callback, String brokerBan, String ieType, String startDate, String endDate, String hawbNo, String custId, String token) {
        // Every filter is put into the map as given, including null or empty values.
        super(context, callback, "app/order/query");
        fields.put("brokerBan", brokerBan);
        fields.put("ieType", ieType);
        fields.put("startDate", startDate);
        fields.put("endDate", endDate);
        fields.put("hawbNo", hawbNo);
        fields.put("custId", custId);
        fields.put("token", token);
    }
}

/*
 * Builds the payment query request: the constructor hands the context, the callback and the path
 * app/payment/query to FormTask, and puts each other argument into the inherited fields map under
 * its own parameter name.
 */
package com.dalverix.android.forms.api;

import android.content.Context;

/** Queries the customer's payments. */
public class PaymentRequestTask extends FormTask {
    /**
     * All ten arguments are Strings, so the caller must keep this order by position: a swapped
     * date, ban or status still compiles and only shows up as a wrong query.
     */
    public PaymentRequestTask(Context context, ResponseCallback callback, String startDate, String endDate, String orderNo, String brokerBan, String payStatus, String custId, String token, String uuid) {
        super(context, callback, "app/payment/query");
        fields.put("startDate", startDate);
        fields.put("endDate", endDate);
        fields.put("orderNo", orderNo);
        fields.put("brokerBan", brokerBan);
        fields.put("payStatus", payStatus);
        fields.put("custId", custId);
        fields.put("token", token);
        fields.put("uuid", uuid);
    }
}

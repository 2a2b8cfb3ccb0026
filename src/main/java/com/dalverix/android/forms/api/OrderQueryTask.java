/*
 * Posts the order number with custId, token and uuid to app/pay/order to fetch that single order.
 */
package com.dalverix.android.forms.api;

import android.content.Context;

/** Fetches one order to pay. */
public class OrderQueryTask extends FormTask {
    public OrderQueryTask(Context context, ResponseCallback callback, String orderNo, String custId, String token, String uuid) {
        super(context, callback, "app/pay/order");
        fields.put("orderNo", orderNo);
        fields.put("custId", custId);
        fields.put("token", token);
        fields.put("uuid", uuid);
    }
}

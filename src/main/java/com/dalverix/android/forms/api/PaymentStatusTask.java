package com.dalverix.android.forms.api;

import android.content.Context;

/** One order to pay, by the transaction id (and courier) that its scanned code carries: Y to pay, P paid. */
public class PaymentStatusTask extends FormTask {
    public PaymentStatusTask(Context context, ResponseCallback callback, String transactionId, String courierId, String custId, String token) {
        super(context, callback, "app/pay/status");
        fields.put("transactionId", transactionId);
        fields.put("courierId", courierId);
        fields.put("custId", custId);
        fields.put("token", token);
    }
}

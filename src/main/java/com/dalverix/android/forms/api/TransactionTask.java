package com.dalverix.android.forms.api;

import android.content.Context;

/** Fetches an appointment's PDF as Base64. */
public class TransactionTask extends FormTask {
    public TransactionTask(Context context, ResponseCallback callback, String transactionId, String token) {
        super(context, callback, "app/appoint/pdf");
        fields.put("transactionId", transactionId);
        fields.put("token", token);
    }
}

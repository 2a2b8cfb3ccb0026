/*
 * Posts to app/appoint/status through FormTask, with the transaction id, customer id, approach and
 * token as fields under those names.
 */
package com.dalverix.android.forms.api;

import android.content.Context;

/** Accepts (Y) or cancels (N) an appointment's PDF. */
public class StatusUpdateTask extends FormTask {
    public StatusUpdateTask(Context context, ResponseCallback callback, String transactionId, String custId, String approach, String token) {
        super(context, callback, "app/appoint/status");
        fields.put("transactionId", transactionId);
        fields.put("custId", custId);
        // approach carries the Y or N choice.
        fields.put("approach", approach);
        fields.put("token", token);
    }
}

package com.dalverix.android.forms.api;

import android.content.Context;

/** Lists the customs brokers (type "A" all, "R" those that reply to declarations). */
public class BrokerRequestTask extends FormTask {
    public BrokerRequestTask(Context context, ResponseCallback callback, String custId, String token, String type) {
        super(context, callback, "app/broker/list");
        fields.put("custId", custId);
        fields.put("token", token);
        fields.put("type", type);
    }
}

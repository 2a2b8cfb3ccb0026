package com.dalverix.android.forms.api;

/** Asks for the payment of one order: its hosted payment page ("data.hpp_url"). */
public class PaymentQueryTask extends ViewTask {
    public PaymentQueryTask(String token, String custId, String orderNo, String lang, AppointmentView view) {
        super(view, "app/pay/query");
        fields.put("token", token);
        fields.put("custId", custId);
        fields.put("orderNo", orderNo);
        fields.put("lang", lang);
    }
}

package com.dalverix.android.forms.model;

import android.content.ContentValues;

/** An order to pay as the payment query lists it; AppDatabase keeps it in "payments". */
public class PaymentRecord {
    private final ContentValues values = new ContentValues();

    public void setBrokerName(String brokerName) {
        values.put("brokerName", brokerName);
    }

    public void setOrderDate(String orderDate) {
        values.put("orderDate", orderDate);
    }

    public void setOrderNo(String orderNo) {
        values.put("orderNo", orderNo);
    }

    public void setPaymentStatus(String paymentStatus) {
        values.put("paymentStatus", paymentStatus);
    }

    public void setPaymentDate(String paymentDate) {
        values.put("paymentDate", paymentDate);
    }

    public void setTransactionId(String transactionId) {
        values.put("transactionId", transactionId);
    }

    public void setBrokerBan(String brokerBan) {
        values.put("brokerBan", brokerBan);
    }

    public void setMemo(String memo) {
        values.put("memo", memo);
    }

    public void setTotal(int total) {
        values.put("total", total);
    }

    public void setPaymentDtl(String paymentDtl) {
        values.put("paymentDtl", paymentDtl);
    }

    /** The row to store: one column a field, under the field's name. */
    public ContentValues toValues() {
        return values;
    }
}

/*
 * Gathers one declaration row field by field: each setter writes its value into a single shared
 * ContentValues under a key named after the setter's field, and toValues hands over that same map
 * for storing. A setter called twice keeps only the last value, and a field never set is left out
 * of the row rather than stored as null.
 */
package com.dalverix.android.forms.model;

import android.content.ContentValues;

/** A customs declaration to confirm as the declaration query lists it; AppDatabase keeps it in "verified". */
public class VerifiedRecord {
    /**
     * Built once and never replaced, so the map that toValues returns still changes if setters run
     * after it has been handed out.
     */
    private final ContentValues values = new ContentValues();

    public void setTransactionId(String transactionId) {
        values.put("transactionId", transactionId);
    }

    public void setDeclDate(String declDate) {
        values.put("declDate", declDate);
    }

    public void setDeclNo(String declNo) {
        values.put("declNo", declNo);
    }

    public void setMawbNo(String mawbNo) {
        values.put("mawbNo", mawbNo);
    }

    public void setHawbNo(String hawbNo) {
        values.put("hawbNo", hawbNo);
    }

    public void setBrokerBan(String brokerBan) {
        values.put("brokerBan", brokerBan);
    }

    public void setBrokerName(String brokerName) {
        values.put("brokerName", brokerName);
    }

    public void setTel(String tel) {
        values.put("tel", tel);
    }

    public void setName(String name) {
        values.put("name", name);
    }

    /**
     * The amount is kept as the text given, with no conversion to a number.
     */
    public void setTotCustomsAmt(String totCustomsAmt) {
        values.put("totCustomsAmt", totCustomsAmt);
    }

    public void setGoodsDesc(String goodsDesc) {
        values.put("goodsDesc", goodsDesc);
    }

    public void setIsReply(String isReply) {
        values.put("isReply", isReply);
    }

    public void setBrokerMsg(String brokerMsg) {
        values.put("brokerMsg", brokerMsg);
    }

    public void setGoodsDescDtl(String goodsDescDtl) {
        values.put("goodsDescDtl", goodsDescDtl);
    }

    public void setReplyResult(String replyResult) {
        values.put("replyResult", replyResult);
    }

    /** The row to store: one column a field, under the field's name. */
    public ContentValues toValues() {
        return values;
    }
}

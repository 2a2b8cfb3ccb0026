/*
 * Collects an order's values for AppDatabase. Each setter puts its argument into one ContentValues
 * under the matching orders column name, and toValues hands out that same object. Calling a setter
 * twice keeps only the last value; a setter that is never called leaves its key out, so the stored
 * row gets NULL in that column.
 */
package com.dalverix.android.forms.model;

import android.content.ContentValues;

/** An appointment (order) as the order query lists it; AppDatabase keeps it in "orders". */
public class OrderRecord {
    /**
     * The keys here must equal the column names in AppDatabase's orders entry, or the insert names
     * a column the table lacks.
     */
    private final ContentValues values = new ContentValues();

    public void setTransactionId(String transactionId) {
        values.put("transactionId", transactionId);
    }

    public void setIdNo(String idNo) {
        values.put("idNo", idNo);
    }

    public void setTel(String tel) {
        values.put("tel", tel);
    }

    public void setName(String name) {
        values.put("name", name);
    }

    public void setNextTimeUse(String nextTimeUse) {
        values.put("nextTimeUse", nextTimeUse);
    }

    public void setAttDate(String attDate) {
        values.put("attDate", attDate);
    }

    public void setHawbNo(String hawbNo) {
        values.put("hawbNo", hawbNo);
    }

    public void setUseLastDoc(String useLastDoc) {
        values.put("useLastDoc", useLastDoc);
    }

    public void setEmail(String email) {
        values.put("email", email);
    }

    public void setLang(String lang) {
        values.put("lang", lang);
    }

    public void setIeType(String ieType) {
        values.put("ieType", ieType);
    }

    public void setBrokerName(String brokerName) {
        values.put("brokerName", brokerName);
    }

    public void setBrokerBan(String brokerBan) {
        values.put("brokerBan", brokerBan);
    }

    public void setProcessStatus(String processStatus) {
        values.put("processStatus", processStatus);
    }

    public void setAddr(String addr) {
        values.put("addr", addr);
    }

    public void setNote1(String note1) {
        values.put("note1", note1);
    }

    public void setNote2(String note2) {
        values.put("note2", note2);
    }

    public void setNote3(String note3) {
        values.put("note3", note3);
    }

    /** The row to store: one column a field, under the field's name. */
    public ContentValues toValues() {
        // Returns the live object, not a copy, so a setter called after this still changes what
        // was handed out.
        return values;
    }
}

package com.dalverix.android.forms.model;

import android.content.ContentValues;

/** A tracked shipment as the tracking query lists it; AppDatabase keeps it in "trackings". */
public class TrackingRecord {
    private final ContentValues values = new ContentValues();

    public void setTransactionId(String transactionId) {
        values.put("transactionId", transactionId);
    }

    public void setHawbNo(String hawbNo) {
        values.put("hawbNo", hawbNo);
    }

    public void setTrackingNo(String trackingNo) {
        values.put("trackingNo", trackingNo);
    }

    public void setBrokerBan(String brokerBan) {
        values.put("brokerBan", brokerBan);
    }

    public void setBrokerName(String brokerName) {
        values.put("brokerName", brokerName);
    }

    public void setAddDate(String addDate) {
        values.put("addDate", addDate);
    }

    public void setAddTime(String addTime) {
        values.put("addTime", addTime);
    }

    /** The row to store: one column a field, under the field's name. */
    public ContentValues toValues() {
        return values;
    }
}

package com.dalverix.android.forms.model;

/** One status line of a shipment's history: when, what, and the note. */
public class StatusDetail {
    private final String statusTime;
    private final String statusDesc;
    private final String note;

    public StatusDetail(String statusTime, String statusDesc, String note) {
        this.statusTime = statusTime;
        this.statusDesc = statusDesc;
        this.note = note;
    }

    public String getStatusTime() { return statusTime; }
    public String getStatusDesc() { return statusDesc; }
    public String getNote() { return note; }
}

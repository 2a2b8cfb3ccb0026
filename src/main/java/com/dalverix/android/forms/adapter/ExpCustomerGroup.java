package com.dalverix.android.forms.adapter;

import com.dalverix.android.forms.model.StatusDetail;

import java.util.ArrayList;
import java.util.List;

/** One date of a shipment's history (ExpCustomerListAdapter's group) with its status lines. */
public class ExpCustomerGroup {
    private final String title;
    private List<StatusDetail> details = new ArrayList<>();

    public ExpCustomerGroup(String title) {
        this.title = title;
    }

    public String getTitle() { return title; }
    public List<StatusDetail> getDetails() { return details; }
    public void setDetails(List<StatusDetail> details) { this.details = details; }
}

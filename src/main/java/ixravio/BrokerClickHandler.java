/*
 * Handles a tap on a broker in the appointment broker list by choosing between two outcomes based
 * on the broker's ban value. If ban is empty, it opens a dialog that lists all the brokers.
 * Otherwise it goes straight to the appointment details for the broker that was tapped.
 */
package ixravio;

import android.graphics.Color;

import com.dalverix.android.forms.adapter.MessageDialogListAdapter;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentBrokerListActivity;

import java.util.ArrayList;

/**
 * Holds the list activity and the full broker list so that the dialog can show every broker, not
 * only the one that was tapped.
 */
public final class BrokerClickHandler implements ResultHandler {
    public final AppointmentBrokerListActivity activity;
    public final ArrayList brokers;

    public BrokerClickHandler(AppointmentBrokerListActivity appointmentBrokerListActivity, ArrayList arrayList) {
        this.activity = appointmentBrokerListActivity;
        this.brokers = arrayList;
    }

    @Override
    public final void handleResult(BrokerListData brokerListData) {
        VerifyUtilsKt.checkParameterNotNull(brokerListData, "broker");
        String str = brokerListData.ban;
        // equalsSafe compares the ban with the empty string, so an empty ban takes the dialog
        // branch, and a non-empty ban, or possibly a null one, goes to the else branch.
        boolean equalsSafe = VerifyUtilsKt.equalsSafe(str, "");
        AppointmentBrokerListActivity appointmentBrokerListActivity = this.activity;
        if (equalsSafe) {
            // The BrokerSelectListener is bound to the broker that was tapped, so a choice made in
            // the dialog is handled together with that broker's data.
            appointmentBrokerListActivity.showRecyclerDialog(appointmentBrokerListActivity, ResourceIdConstants.message_dialog_view_ups_appoint, Color.argb(245, 84, 41, 41), new MessageDialogListAdapter(appointmentBrokerListActivity, LayoutIds.item_appoint_ups, this.brokers, new BrokerSelectListener(appointmentBrokerListActivity, brokerListData, 1)), new BrokerListClickListener(appointmentBrokerListActivity, 3));
        } else {
            // The ban passed here is the value that was just checked and found non-empty.
            appointmentBrokerListActivity.openAppointmentInfo(brokerListData.transactionId, brokerListData.name, str);
        }
    }
}

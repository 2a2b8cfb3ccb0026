package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.ui.activity.appointment.AppointmentBrokerListActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionBrokerContactActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The choice in the list dialog of a broker without a BAN (BrokerClickHandler): row 0
 * (message_add_appoint) opens the appointment form for the broker, row 1 (message_service) the
 * brokers' contact screen.
 */
public final class BrokerSelectListener implements Function1<Integer, Unit> {
    public final AppointmentBrokerListActivity activity;
    public final BrokerListData broker;
    public final int kind;

    public BrokerSelectListener(AppointmentBrokerListActivity activity, BrokerListData broker, int kind) {
        this.activity = activity;
        this.broker = broker;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Integer index) {
        activity.dismissDialog();
        if (index == 0) {
            activity.openAppointmentInfo(broker.transactionId, broker.name, broker.ban);
        } else {
            activity.startActivityWithAnim(new Intent(activity, MoreFunctionBrokerContactActivity.class));
        }
        return Unit.INSTANCE;
    }
}

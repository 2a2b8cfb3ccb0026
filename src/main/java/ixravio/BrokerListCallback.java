/*
 * One-argument callback for the broker list screen. It takes a list of brokers, stores it as the
 * activity's brokerData, then calls initBrokerList. Both variants do this same work, so the
 * variant number does not change the effect.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.appointment.AppointmentBrokerListActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrokerListCallback extends Lambda<Object> implements ListInvoker {
    public final int variant;
    public final AppointmentBrokerListActivity activity;

    public BrokerListCallback(AppointmentBrokerListActivity appointmentBrokerListActivity, int variant) {
        // The arity given to Lambda is one, matching invoke's single argument.
        super(1);
        this.variant = variant;
        this.activity = appointmentBrokerListActivity;
    }

    @Override
    public final Object invoke(Object arg) {
        AppointmentBrokerListActivity appointmentBrokerListActivity = this.activity;
        switch (this.variant) {
            case 0: {
                List list = (List) arg;
                // A null list throws NullPointerException here, before brokerData is touched, so
                // the activity keeps its previous data.
                Intrinsics.checkNotNullParameter(list, "");
                appointmentBrokerListActivity.brokerData = list;
                appointmentBrokerListActivity.initBrokerList();
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) arg;
                Intrinsics.checkNotNullParameter(list, "");
                // brokerData is assigned before initBrokerList is called. The method returns
                // Unit.INSTANCE, as a Kotlin function with no result does.
                appointmentBrokerListActivity.brokerData = list;
                appointmentBrokerListActivity.initBrokerList();
                return Unit.INSTANCE;
            }
        }
    }
}

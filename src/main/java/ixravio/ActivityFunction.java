package ixravio;

import com.dalverix.android.forms.adapter.BrokerFavoriteListAdapter;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentBrokerListParentActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationBrokerListParentActivity;

/**
 * A favourite broker's row tapped: kind 3, the appointment favourites, opens the appointment form for it;
 * kind 9, the declaration favourites, opens the declaration's person form for it.
 */
public final class ActivityFunction implements BrokerFavoriteListAdapter.BrokerListener {
    public final Object target;
    public final int kind;

    public ActivityFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(String transactionId, String broker, String brokerBan, int position) {
        if (kind == 9) {
            ((DeclarationBrokerListParentActivity) target).openPersonInfo(transactionId, broker, brokerBan);
            return;
        }
        ((AppointmentBrokerListParentActivity) target).openAppointmentInfo(transactionId, broker, brokerBan);
    }
}

package ixravio;

import com.dalverix.android.forms.adapter.ContactBrokersAdapter;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionBrokerContactActivity;

import java.util.List;

import kotlin.Unit;

/**
 * The broker contact screen's brokers (ezway/v1/broker/contact, ResponseCallback 14): the list goes
 * into the screen's ContactBrokersAdapter on the UI thread.
 */
public final class BrokerContactListCallback implements ListInvoker {
    public final MoreFunctionBrokerContactActivity activity;

    public BrokerContactListCallback(MoreFunctionBrokerContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object list) {
        activity.runOnUiThread(() -> ((ContactBrokersAdapter) activity.binding.contactBrokerList.getAdapter()).addItem((List) list));
        return Unit.INSTANCE;
    }
}

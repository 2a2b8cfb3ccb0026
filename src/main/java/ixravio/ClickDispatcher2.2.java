// The rest of ClickDispatcher2 (ClickDispatcher2.java), not in the build: the kinds whose adapters or
// screens are not compiled yet, and the payment query fallthrough after the switch. Each goes back
// into ClickDispatcher2 when what it names is in the build. They read the locals n and adapter of onClick.

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.network.dataModule.ResponseBrokerData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryAppointment;
import com.dalverix.android.forms.network.dataModule.ResponseQueryCustoms;
import com.dalverix.android.forms.network.dataModule.ResponseQueryGoods;
import com.dalverix.android.forms.ui.activity.BrokersActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsActivity;
import com.dalverix.android.forms.ui.activity.query.QueryAppointActivity;
import com.dalverix.android.forms.ui.activity.query.QueryGoodsActivity;
import com.dalverix.android.forms.ui.activity.query.QueryGoodsDetailActivity;


    // switch (this.kind):
            case 0: {
                ReorderAdapter reorderAdapter = (ReorderAdapter) adapter;
                VerifyUtilsKt.checkParameterNotNull((Object) reorderAdapter, "this$0");
                // All three values come from the same row n and reach the listener in the order
                // id, name, ban.
                List items = reorderAdapter.items;
                String transId = ((ReorderItem) items.get(n)).brokerTransactionId;
                String brokerName = ((ReorderItem) items.get(n)).name;
                String ban = ((ReorderItem) items.get(n)).ban;
                reorderAdapter.listener.onSelected(transId, brokerName, ban);
                return;
            }
            case 3: {
                BrokerListAdapter2 brokerListAdapter2 = (BrokerListAdapter2) adapter;
                VerifyUtilsKt.checkParameterNotNull((Object) brokerListAdapter2, "this$0");
                Object item = brokerListAdapter2.brokers.get(n);
                brokerListAdapter2.onItemClick.invoke(item);
                return;
            }
            case 5: {
                ItemFieldAdapter itemFieldAdapter = (ItemFieldAdapter) adapter;
                VerifyUtilsKt.checkParameterNotNull((Object) itemFieldAdapter, "this$0");
                // Removes row n from the backing list; n must still be a valid index here.
                itemFieldAdapter.items.remove(n);
                itemFieldAdapter.notifyDataSetChanged();
                itemFieldAdapter.notifyItemRemoved(n);
                return;
            }
            case 6: {
                SelectableListAdapter selectableListAdapter = (SelectableListAdapter) adapter;
                VerifyUtilsKt.checkParameterNotNull((Object) selectableListAdapter, "this$0");
                // Kinds 6, 7 and 9 pass only the boxed position to the adapter's callback.
                Integer valueOf = n;
                selectableListAdapter.onItemClick.invoke(valueOf);
                return;
            }
            case 9: {
                ClickableListAdapter clickableListAdapter = (ClickableListAdapter) adapter;
                VerifyUtilsKt.checkParameterNotNull((Object) clickableListAdapter, "this$0");
                Integer valueOf = n;
                clickableListAdapter.onItemClick.invoke(valueOf);
                return;
            }

    // after the switch, for every other kind:
        // Reached for every kind outside 0 to 10.
        PaymentQueryAdapter paymentQueryAdapter = (PaymentQueryAdapter) adapter;
        VerifyUtilsKt.checkParameterNotNull((Object) paymentQueryAdapter, "this$0");

        Integer valueOf = n;
        paymentQueryAdapter.listener.invoke(valueOf);
        return;

package ixravio;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.dalverix.android.forms.ui.activity.query.QueryOrderActivity;
import com.dalverix.android.forms.ui.activity.query.QueryOrderActivity$showPaymentList$linearLayoutManager$1;
import com.dalverix.android.forms.ui.activity.query.QueryOrderDetailActivity;

import java.util.List;

public final class QueryOrderListCallback extends LambdaBase implements ListInvoker {
    public final int variant;
    public final QueryOrderActivity activity;

    public QueryOrderListCallback(QueryOrderActivity queryOrderActivity, int i) {
        super(1);
        this.variant = i;
        this.activity = queryOrderActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitSingleton unitSingleton = UnitSingleton.instance;
        QueryOrderActivity queryOrderActivity = this.activity;
        switch (this.variant) {
            case 0: {
                List list = (List) obj;
                nl0.f(list);
                int i = QueryOrderActivity.ID;
                queryOrderActivity.getClass();
                OrderAdapter orderAdapter = new OrderAdapter(list, new QueryOrderListCallback(queryOrderActivity, 1));
                OrderListBinding adapterBinding = queryOrderActivity.binding;
                if (adapterBinding == null) {
                    nl0.Q("binding");
                    throw null;
                }
                adapterBinding.recyclerView.setAdapter(orderAdapter);
                QueryOrderActivity$showPaymentList$linearLayoutManager$1 layoutManager = new QueryOrderActivity$showPaymentList$linearLayoutManager$1(queryOrderActivity);
                OrderListBinding layoutBinding = queryOrderActivity.binding;
                if (layoutBinding == null) {
                    nl0.Q("binding");
                    throw null;
                }
                layoutBinding.recyclerView.setLayoutManager(layoutManager);
                Drawable drawable = ContextCompat.getDrawable(queryOrderActivity, DrawableIds2.recyclerview_divider);
                nl0.f(drawable);
                ItemDividerDecoration itemDividerDecoration = new ItemDividerDecoration(drawable);
                OrderListBinding decorationBinding = queryOrderActivity.binding;
                if (decorationBinding != null) {
                    decorationBinding.recyclerView.addItemDecoration(itemDividerDecoration);
                    return unitSingleton;
                }
                nl0.Q("binding");
                throw null;
            }
            default: {
                OrderItem orderItem = (OrderItem) obj;
                nl0.i(orderItem, "item");
                int i = QueryOrderActivity.ID;
                queryOrderActivity.handleUpdateFailure("Item: " + orderItem);
                Intent intent = new Intent(queryOrderActivity, QueryOrderDetailActivity.class);
                intent.putExtra("transactionId", orderItem.transactionId);
                intent.putExtra("goodSource", orderItem.goodSource);
                queryOrderActivity.startActivityWithAnim(intent);
                return unitSingleton;
            }
        }
    }
}

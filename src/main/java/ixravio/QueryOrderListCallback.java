/*
 * One-argument callback for the order query screen, with two roles chosen by variant. Variant 0
 * takes the loaded orders and sets up the RecyclerView with an OrderAdapter, a layout manager and
 * a divider. Variant 1 is the item-click handler that variant 0 gives to that adapter, and it
 * opens the detail screen for the clicked order. The activity's binding must be set before variant
 * 0 runs, or a Kotlin uninitialized-property exception is thrown.
 */
package ixravio;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalverix.android.forms.ui.activity.query.QueryOrderActivity;
import com.dalverix.android.forms.ui.activity.query.QueryOrderDetailActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QueryOrderListCallback extends Lambda<Object> implements ListInvoker {
    public final int variant;
    public final QueryOrderActivity activity;

    public QueryOrderListCallback(QueryOrderActivity queryOrderActivity, int variant) {
        super(1);
        this.variant = variant;
        this.activity = queryOrderActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitSingleton = Unit.INSTANCE;
        QueryOrderActivity queryOrderActivity = this.activity;
        switch (this.variant) {
            case 0: {
                List list = (List) obj;
                // A null list throws here, before any view is touched.
                Intrinsics.checkNotNull(list);
                int i = QueryOrderActivity.REQUEST_CODE;
                queryOrderActivity.getClass();
                // A new adapter is built on every call. Its click callback is this class with
                // variant 1, bound to the same activity.
                OrderAdapter orderAdapter = new OrderAdapter(list, new QueryOrderListCallback(queryOrderActivity, 1));
                OrderListBinding adapterBinding = queryOrderActivity.binding;
                // binding is read again and checked before each use, and a null value throws the
                // uninitialized-property exception naming binding.
                if (adapterBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                adapterBinding.recyclerView.setAdapter(orderAdapter);
                // The list does not scroll on its own: it moves with the screen's scroll area.
                LinearLayoutManager layoutManager = new LinearLayoutManager(queryOrderActivity) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                OrderListBinding layoutBinding = queryOrderActivity.binding;
                if (layoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                layoutBinding.recyclerView.setLayoutManager(layoutManager);
                Drawable drawable = ContextCompat.getDrawable(queryOrderActivity, DrawableIds2.recyclerview_divider);
                Intrinsics.checkNotNull(drawable);
                DividerItemDecoration itemDividerDecoration = new DividerItemDecoration(drawable);
                OrderListBinding decorationBinding = queryOrderActivity.binding;
                if (decorationBinding != null) {
                    // The divider is added only when no decoration exists yet, so loading the list
                    // again keeps a single divider instead of adding one per call.
                    if (decorationBinding.recyclerView.getItemDecorationCount() == 0) {
                        decorationBinding.recyclerView.addItemDecoration(itemDividerDecoration);
                    }
                    return unitSingleton;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                // An argument that is not an OrderItem fails the cast with ClassCastException.
                OrderItem orderItem = (OrderItem) obj;
                Intrinsics.checkNotNullParameter(orderItem, "item");
                int i = QueryOrderActivity.REQUEST_CODE;
                // The item's text form is passed to handleUpdateFailure before the detail screen
                // opens.
                queryOrderActivity.handleUpdateFailure("Item: " + orderItem);
                Intent intent = new Intent(queryOrderActivity, QueryOrderDetailActivity.class);
                // The detail screen gets the order's transaction id and goods source as the extras
                // "transactionId" and "goodSource", and startActivityWithAnim launches it.
                intent.putExtra("transactionId", orderItem.transactionId);
                intent.putExtra("goodSource", orderItem.goodSource);
                queryOrderActivity.startActivityWithAnim(intent);
                return unitSingleton;
            }
        }
    }
}

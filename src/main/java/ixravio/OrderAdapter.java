/*
 * Shows OrderItem entries in a RecyclerView through data binding. onCreateViewHolder inflates
 * item_query_order into an OrderItemBinding held by an OrderViewHolder. onBindViewHolder binds the
 * item at the position and attaches a ClickDispatcher that carries the adapter and that item.
 */
package ixravio;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OrderAdapter extends RecyclerView.Adapter {
    /**
     * Checked non-null at construction and stored as passed; elements are cast to OrderItem when
     * bound.
     */
    public final List items;
    public final ListInvoker listener;

    public OrderAdapter(List items, QueryOrderListCallback listener) {
        super();
        VerifyUtilsKt.checkParameterNotNull(items, "items");
        this.items = items;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final OrderViewHolder orderViewHolder = (OrderViewHolder) viewHolder;
        VerifyUtilsKt.checkParameterNotNull(orderViewHolder, "holder");
        // getOrNull gives null for a position outside the list; such a row is left with its
        // previous binding and click listener instead of throwing.
        final OrderItem orderItem = (OrderItem) CollectionsKt.getOrNull(this.items, position);
        if (orderItem != null) {
            OrderItemBinding orderItemBinding = orderViewHolder.binding;
            orderItemBinding.bind(orderItem);
            // The dispatcher captures the item rather than the position, so a click reports the
            // item that was shown when the row was bound.
            orderViewHolder.itemView.setOnClickListener(new ClickDispatcher(11, this, orderItem));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, so RecyclerView attaches the bound row itself.
        Object inflate = DataBindingUtil.inflate(FormHelpers.inflaterFor(viewGroup, "parent"), R.layout.item_query_order, viewGroup, false);
        VerifyUtilsKt.checkNotNull(inflate);
        return new OrderViewHolder((OrderItemBinding) inflate);
    }
}

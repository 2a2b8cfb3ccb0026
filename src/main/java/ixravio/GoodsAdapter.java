/*
 * Shows a list of goods entries in a RecyclerView through data-binding rows and attaches a click
 * handler to each row. A full bind sets both the item and the listener. A partial bind whose first
 * payload is "expand" only refreshes the bound item, and any other payload list falls back to a
 * full bind.
 */
package ixravio;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference from the constructor; getItemCount reads its size on each call.
     */
    public final List items;

    public GoodsAdapter(List items) {
        super();
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");

        // getOrNull returns null for a position outside the list, in which case the row keeps
        // whatever it last showed.
        GoodsItem good = (GoodsItem) CollectionsKt.getOrNull(this.items, position);
        if (good != null) {
            // Built on every bind, so the listener captures this bind's position and item.
            final DeferredDialogAction onActionDone = new DeferredDialogAction(position, good, 1, this);
            GoodsItemBinding goodsItemBinding = bindingViewHolder.binding;
            goodsItemBinding.setItem(good);

            CallbackClickListener clickListener = new CallbackClickListener(6, onActionDone);
            goodsItemBinding.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                inflater,
                LayoutIds.item_query_order_detail_good,
                parent,
                false
        );
        Intrinsics.checkNotNull(viewDataBinding);
        return new BindingViewHolder((GoodsItemBinding) viewDataBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        // Only the first payload is inspected. The default super call routes to the two-argument
        // onBindViewHolder.
        if (!((Collection) payloads).isEmpty() && Intrinsics.areEqual(payloads.get(0), "expand")) {
            // Uses plain get, unlike the full bind, so an out-of-range position throws here.
            GoodsItem good = (GoodsItem) this.items.get(position);
            Intrinsics.checkNotNullParameter(good, "data");

            bindingViewHolder.binding.setItem(good);
        } else {
            super.onBindViewHolder((RecyclerView.ViewHolder) bindingViewHolder, position, (List) payloads);
        }
    }
}

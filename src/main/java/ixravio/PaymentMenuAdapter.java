/*
 * Provides the rows for a RecyclerView payment menu. Each list entry is a PaymentType2 shown
 * through the fixed item_menu_payment layout in a MenuItemViewHolder. Binding shows the entry's
 * title and its icon when present. Clicks go to a ClickDispatcher2 built from this adapter, the
 * row position and code 7, and that dispatcher can reach itemClickListener through the adapter.
 */
package ixravio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class PaymentMenuAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final int layoutRes;
    public final List itemList;
    public final ListInvoker itemClickListener;

    public PaymentMenuAdapter(Context context, List list, ListInvoker onItemClick) {
        // The row layout is fixed here rather than passed in by callers.
        int i = ResourceIdConstants.item_menu_payment;
        VerifyUtilsKt.checkParameterNotNull(context, "context");
        VerifyUtilsKt.checkParameterNotNull(list, "itemList");
        this.context = context;
        this.layoutRes = i;
        this.itemList = list;
        // Only context and itemList are checked; the click listener is stored as given.
        this.itemClickListener = onItemClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.itemList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItemViewHolder holder2 = (MenuItemViewHolder) holder;
        VerifyUtilsKt.checkParameterNotNull(holder2, "holder");
        // The list must hold only PaymentType2 entries, or this cast fails.
        PaymentType2 paymentType2 = (PaymentType2) this.itemList.get(position);
        // Visibility is set on every bind, so a recycled holder never keeps an icon from a
        // previous row when the new entry has none.
        if (paymentType2.icon != null) {
            holder2.icon.setVisibility(View.VISIBLE);
            holder2.icon.setImageDrawable(paymentType2.icon);
        } else {
            holder2.icon.setVisibility(View.GONE);
        }
        holder2.title.setText(paymentType2.title);
        // A new listener is made on each bind and keeps the position current at that moment.
        holder2.itemView.setOnClickListener(new ClickDispatcher2(this, position, 7));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VerifyUtilsKt.checkParameterNotNull(parent, "parent");
        // Inflates without attaching because RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(this.context).inflate(this.layoutRes, parent, false);
        VerifyUtilsKt.checkNotNull(itemView);
        return new MenuItemViewHolder(itemView);
    }
}

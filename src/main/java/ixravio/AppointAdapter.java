/*
 * Turns a list of QueryGoodsItem entries into RecyclerView rows. onCreateViewHolder inflates
 * item_query_appoint and wraps it in an AppointmentQueryViewHolder. onBindViewHolder copies the
 * item's title, date and broker into that holder and attaches a ClickDispatcher2 that carries the
 * adapter and the row position. The adapter keeps the list it was given and reads it on every
 * count and every bind.
 */
package ixravio;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class AppointAdapter extends RecyclerView.Adapter {
    /**
     * Stored as passed; each element is cast to QueryGoodsItem when bound, so an element of
     * another type fails there with a ClassCastException.
     */
    public final List items;
    /**
     * Not read inside this class; it is reachable through the adapter that each click dispatcher
     * receives.
     */
    public final AppointClickListener listener;

    public AppointAdapter(ArrayList arrayList, AppointClickListener appointClickListener) {
        this.items = arrayList;
        this.listener = appointClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on onCreateViewHolder having made every holder; a position past the end
        // of the list throws from list.get.
        AppointmentQueryViewHolder appointViewHolder = (AppointmentQueryViewHolder) viewHolder;
        VerifyUtilsKt.checkParameterNotNull(appointViewHolder, "holder");
        List list = this.items;
        String title = ((QueryGoodsItem) list.get(position)).title;
        appointViewHolder.titleView.setText(title);
        String date = ((QueryGoodsItem) list.get(position)).date;
        appointViewHolder.dateView.setText(date);
        String broker = ((QueryGoodsItem) list.get(position)).broker;
        appointViewHolder.brokerView.setText(broker);
        // It is reset on every bind, so a recycled holder never keeps the extra
        // view visible
        appointViewHolder.stateView.setVisibility(View.GONE);
        // The listener is built with the position as it was at bind time
        appointViewHolder.itemView.setOnClickListener(new ClickDispatcher2(this, position, 10));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView adds
        // the row itself.
        View inflate = FormHelpers.inflaterFor(viewGroup, "parent").inflate(R.layout.item_query_appoint, viewGroup, false);
        VerifyUtilsKt.checkNotNull(inflate);
        return new AppointmentQueryViewHolder(inflate);
    }
}

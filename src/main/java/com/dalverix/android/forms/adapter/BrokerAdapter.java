/*
 * Shows a list of BrokerItem in a RecyclerView, one code-built TextView per row with the broker's
 * name. Each bind attaches a click listener that passes that row's item to BrokerSelectListener.
 * The adapter keeps the caller's list itself, so addItem changes that same list before notifying
 * the view.
 */
package com.dalverix.android.forms.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalverix.android.forms.model.BrokerItem;

import java.util.List;

/** The brokers of a picker dialog, one name a row; a tap hands the broker to the listener. */
public class BrokerAdapter extends RecyclerView.Adapter<BrokerAdapter.Holder> {

    public interface BrokerSelectListener {
        void onBrokerSelected(BrokerItem broker);
    }

    private final Context context;
    private final List<BrokerItem> items;
    private final BrokerSelectListener listener;

    public BrokerAdapter(Context context, List<BrokerItem> items, BrokerSelectListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * The position must lie between 0 and size inclusive, or List.add throws; notifyItemInserted
     * then updates only that row.
     */
    public void addItem(int position, BrokerItem item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void insertItem(int position, BrokerItem item) { addItem(position, item); }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Converts 16 dp to pixels, so a density of 2.0 gives 32 px; the int cast drops any
        // fraction.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BrokerItem item = items.get(position);
        ((TextView) holder.itemView).setText(item.getName());
        // The lambda captures the item rather than the position, so a tap reports the broker that
        // was bound to that row.
        holder.itemView.setOnClickListener(v -> listener.onBrokerSelected(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}

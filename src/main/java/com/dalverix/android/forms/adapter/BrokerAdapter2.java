/*
 * Lists the emask permits in a RecyclerView as a code-built vertical row: a TextView with the
 * permit number over its description, and a button labelled with the single broker. setData swaps
 * in a new list and redraws every row. A tap on a row's button gives the listener that row's
 * EmaskInfo together with the broker string.
 */
package com.dalverix.android.forms.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalverix.android.forms.api.model.EmaskInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The export permits of the emask query, one a row (permit number and description), each with a
 * button for the broker it can be reported to: the listener gets the permit and the broker.
 */
public class BrokerAdapter2 extends RecyclerView.Adapter<BrokerAdapter2.Holder> {
    /** The only broker that takes a permit report. */
    private static final String BROKER = "DHL";

    public interface OnBrokerClickListener {
        void onClick(EmaskInfo body, String broker);
    }

    private final Context context;
    private final OnBrokerClickListener listener;
    /**
     * Starts empty, so the count is 0 until setData is called.
     */
    private List<EmaskInfo> data = new ArrayList<>();

    public BrokerAdapter2(Context context, OnBrokerClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the given list reference; a null list makes getItemCount throw.
     */
    public void setData(List<EmaskInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // Converts 12 dp to pixels, so a density of 3.0 gives 36 px; the int cast drops any
        // fraction.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(context);
        Button button = new Button(context);
        // The label is set once at creation, because every row offers the same broker.
        button.setText(BROKER);
        row.addView(text);
        row.addView(button);
        return new Holder(row, text, button);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        EmaskInfo info = data.get(position);
        // String concatenation prints a null permitNo or desc as "null".
        holder.text.setText(info.permitNo + "\n" + info.desc);
        // Captures the row's EmaskInfo, so the click reports the item that was bound and not a
        // position.
        holder.button.setOnClickListener(v -> listener.onClick(info, BROKER));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;
        final Button button;

        Holder(LinearLayout row, TextView text, Button button) {
            super(row);
            this.text = text;
            this.button = button;
        }
    }
}

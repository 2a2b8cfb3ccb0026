/*
 * Shows the customer's messages in a RecyclerView as one TextView per row, holding title, content
 * and send date on separate lines. setData copies the result's list into the adapter's own list,
 * and sort reorders that list in place by send date; both methods then redraw every row.
 */
package com.dalverix.android.forms.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalverix.android.forms.api.model.ApiResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** The customer's messages, one a row (title, content, date), sorted by date on request. */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {

    public enum SortOrder { SORTED_ASC, SORTED_DESC }

    /**
     * Owned by the adapter: setData copies elements into it and sort reorders it, so the caller's
     * list is never changed.
     */
    private final List<ApiResult.Message> messages = new ArrayList<>();

    /**
     * Clearing comes first, so a null result or a null list leaves the adapter empty.
     */
    public void setData(ApiResult result) {
        messages.clear();
        if (result != null && result.list != null) {
            messages.addAll(result.list);
        }
        notifyDataSetChanged();
    }

    public void sort(SortOrder order) {
        // Compares the dates as strings, so the order is lexicographic: "9" sorts after "10", and
        // a null date becomes "null".
        Comparator<ApiResult.Message> byDate = (a, b) -> String.valueOf(a.sendDate).compareTo(String.valueOf(b.sendDate));
        // SORTED_DESC reverses the same comparator, so both orders treat the strings alike.
        Collections.sort(messages, order == SortOrder.SORTED_ASC ? byDate : Collections.reverseOrder(byDate));
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ApiResult.Message message = messages.get(position);
        ((TextView) holder.itemView).setText(message.title + "\n" + message.content + "\n" + message.sendDate);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}

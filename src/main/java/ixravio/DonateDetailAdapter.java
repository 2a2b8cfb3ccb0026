/*
 * Binds a list of status entries to RecyclerView rows. Each row is inflated from
 * item_query_goods_detail and wrapped in a QueryItemHolder. Binding copies the entry's date, time
 * and message into the holder's text views. The note view appears only for a non-empty note.
 */
package ixravio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class DonateDetailAdapter extends RecyclerView.Adapter {
    /**
     * Kept as the list passed in; every cast below assumes it holds GoodsStatusItem entries.
     */
    public final List items;

    public DonateDetailAdapter(ArrayList items) {
        this.items = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        QueryItemHolder queryItemHolder = (QueryItemHolder) viewHolder;
        VerifyUtilsKt.checkParameterNotNull(queryItemHolder, "holder");
        List list = this.items;
        queryItemHolder.dateView.setText(((GoodsStatusItem) list.get(position)).date);
        queryItemHolder.timeView.setText(((GoodsStatusItem) list.get(position)).time);
        queryItemHolder.msgView.setText(((GoodsStatusItem) list.get(position)).message);
        String note = ((GoodsStatusItem) list.get(position)).note;
        TextView noteView = queryItemHolder.noteView;
        // Visibility is set in both branches because holders are reused: a row that showed a note
        // must hide it again when it is bound to an entry with a null or empty note.
        if (note == null || note.length() == 0) {
            noteView.setVisibility(View.GONE);
        } else {
            noteView.setVisibility(View.VISIBLE);
            noteView.setText(note);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, so RecyclerView attaches the view itself while the parent still
        // supplies layout params.
        View view = FormHelpers.inflaterFor(viewGroup, "parent").inflate(ResourceIdConstants.item_query_goods_detail, viewGroup, false);
        VerifyUtilsKt.checkNotNull(view);
        return new QueryItemHolder(view);
    }
}

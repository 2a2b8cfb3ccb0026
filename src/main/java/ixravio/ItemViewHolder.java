/*
 * RecyclerView holder that builds three view lookups for its item view. Each one is passed through
 * createLazyValue so the title, subtitle and detail views are reached through LazyValue fields.
 */
package ixravio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final LazyValue detailView;
    public final LazyValue subtitleView;
    public final LazyValue titleView;

    public ItemViewHolder(View view) {
        super(view);
        // ViewLookup selectors: 1 gives the title, 2 the subtitle and 0 the detail.
        this.titleView = CoreUtils.createLazyValue(new ViewLookup(view, 1));
        this.subtitleView = CoreUtils.createLazyValue(new ViewLookup(view, 2));
        this.detailView = CoreUtils.createLazyValue(new ViewLookup(view, 0));
    }
}

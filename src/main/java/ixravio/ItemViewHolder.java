package ixravio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final LazyValue detailView$delegate;
    public final LazyValue subtitleView$delegate;
    public final LazyValue titleView$delegate;

    public ItemViewHolder(View view) {
        super(view);
        this.titleView$delegate = CoreUtils.createLazyValue(new ViewLookup(view, 1));
        this.subtitleView$delegate = CoreUtils.createLazyValue(new ViewLookup(view, 2));
        this.detailView$delegate = CoreUtils.createLazyValue(new ViewLookup(view, 0));
    }
}

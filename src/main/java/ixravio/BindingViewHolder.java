/*
 * Holds a goods item binding in a RecyclerView view holder whose item view is the binding's root
 * view.
 */
package ixravio;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final GoodsItemBinding binding;

    public BindingViewHolder(GoodsItemBinding goodsItemBinding) {
        super(goodsItemBinding.getRoot());
        this.binding = goodsItemBinding;
    }
}

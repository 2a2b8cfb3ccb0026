/*
 * Keeps an OrderItemBinding whose root becomes this holder's item view, so a recycled row rebinds
 * through it.
 */
package ixravio;

import androidx.recyclerview.widget.RecyclerView;

/** OrderAdapter's row, keeping the row's binding. */
public final class OrderViewHolder extends RecyclerView.ViewHolder {
    public final OrderItemBinding binding;

    public OrderViewHolder(OrderItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

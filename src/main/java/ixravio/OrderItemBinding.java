package ixravio;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of item_query_order's binding (ItemQueryOrderBinding): the row's title, shop name and
 * day texts, filled from the bound OrderItem.
 */
public abstract class OrderItemBinding extends ViewDataBinding {
    public OrderItem item;
    public final TextView nameText;
    public final TextView detailText;
    public final TextView titleText;

    public OrderItemBinding(Object component, View root, TextView nameText, TextView detailText, TextView titleText) {
        super(component, root, 0);
        this.nameText = nameText;
        this.detailText = detailText;
        this.titleText = titleText;
    }

    public abstract void setItem(OrderItem item);

    /** Shows the item at once, as a recycled row must not wait for the next frame. */
    public final void bind(OrderItem item) {
        setItem(item);
        executePendingBindings();
    }
}

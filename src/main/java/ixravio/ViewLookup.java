package ixravio;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Lambda;

/**
 * Looks up one child of a list row, chosen by index, for a holder that keeps its views lazily.
 * Indices 0 to 2 are the broker row's (item_broker: background, name, phone) of ItemViewHolder.
 */
public final class ViewLookup extends Lambda<Object> implements ValueSupplier {
    public final View view;
    public final int index;

    public ViewLookup(View view, int index) {
        super(0);
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.view.findViewById(ViewIds2.broker_bg);
            case 1:
                return (TextView) this.view.findViewById(ViewIds2.broker);
            default:
                return (TextView) this.view.findViewById(ViewIds2.phone);
        }
    }
}

package ixravio;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Base of item_query_order_detail_good's binding (ItemQueryOrderDetailGoodBinding): one goods row. */
public abstract class GoodsItemBinding extends ViewDataBinding {
    public GoodsItem item;
    /** The row, whose tap opens or closes its details. */
    public final LinearLayout rootLayout;

    public GoodsItemBinding(Object component, View root, LinearLayout rootLayout) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(GoodsItem item);
}

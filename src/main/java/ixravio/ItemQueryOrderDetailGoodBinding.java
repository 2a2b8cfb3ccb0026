/*
 * setItem stores the row's goods item, sets its dirty bit and asks for a rebind. executeBindings
 * later takes the pending flags under the lock, clears them and, when a flag is set and an item is
 * present, writes every view from that item. The constructor maps the layout's 11 binding slots,
 * keeps nine of them as fields, passes slot 1 to the parent, and then starts with a full rebind.
 * No observable fields are watched, so a changed item shows only after setItem is called again.
 */
package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds item_query_order_detail_good: the goods line's number and description, and, while the row
 * is expanded, its quantity, unit price, weight and amount; the divider is left off the last row.
 */
public final class ItemQueryOrderDetailGoodBinding extends GoodsItemBinding {
    public final TextView titleText;
    public final TextView descText;
    public final ImageView arrowImage;
    public final LinearLayout detailLayout;
    public final TextView qtyText;
    public final TextView unitPriceText;
    public final TextView weightText;
    public final TextView amountText;
    public final View divider;
    /** 1 item changed, 2 full rebind. */
    public long dirtyFlags = -1L;

    public ItemQueryOrderDetailGoodBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 11, null, null));
    }

    private ItemQueryOrderDetailGoodBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (LinearLayout) bindings[1]);
        titleText = (TextView) bindings[2];
        descText = (TextView) bindings[3];
        arrowImage = (ImageView) bindings[4];
        detailLayout = (LinearLayout) bindings[5];
        qtyText = (TextView) bindings[6];
        unitPriceText = (TextView) bindings[7];
        weightText = (TextView) bindings[8];
        amountText = (TextView) bindings[9];
        divider = (View) bindings[10];
        // mapBindings has already read the binding tags, so each mapped view's tag is cleared, and
        // the root is then tagged with this binding.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(GoodsItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 6 is the same id that setVariable accepts for the item.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        GoodsItem good = item;
        // Mask 3 covers both an item change (1) and a full rebind (2). With a null item no view is
        // touched, and the old texts remain.
        if ((flags & 3L) != 0L && good != null) {
            TextViewBindingAdapter.setText(titleText, good.itemNo);
            TextViewBindingAdapter.setText(descText, good.goodsDesc);
            // Number and unit are joined by a space, so qty 3 with unit PCS shows as "3 PCS". The
            // weight line is built the same way, and the amount line puts the currency first.
            TextViewBindingAdapter.setText(qtyText, good.qty + " " + good.qtyUnit);
            TextViewBindingAdapter.setText(unitPriceText, good.unitPrice);
            TextViewBindingAdapter.setText(weightText, good.weight + " " + good.weightUnit);
            TextViewBindingAdapter.setText(amountText, good.currency + " " + good.amount);
            // The expanded flag drives both the detail block and the arrow, which points up while
            // the block is shown.
            detailLayout.setVisibility(good.expanded ? View.VISIBLE : View.GONE);
            arrowImage.setImageResource(good.expanded ? DrawableIds.btn_up : DrawableIds.btn_down);
            // The divider is hidden when the item is checked and shown otherwise.
            divider.setVisibility(good.checked ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 6) {
            setItem((GoodsItem) variable);
            return true;
        }
        return false;
    }
}

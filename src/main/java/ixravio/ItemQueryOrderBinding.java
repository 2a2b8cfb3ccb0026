/*
 * Binds an OrderItem to a row with three text views, using a word of dirty flags kept under the
 * instance lock. setItem and invalidateAll set flag bits and request a rebind. executeBindings
 * takes the flags and clears them under the lock, then writes the name, detail and title texts
 * only if bit 0 or bit 1 was set. The title is a string resource formatted with the item's number.
 * setVariable accepts only variable id 6.
 */
package ixravio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemQueryOrderBinding extends OrderItemBinding {
    /**
     * Maps two views in the layout to slots 4 and 5 of the six-slot bindings array; only slots 0
     * to 3 are read here.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 0 marks a new item and bit 1 a full invalidation; it is read and written only while
     * synchronized on this.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ViewIds2.layout_ec_name, 4);
        sparseIntArray.put(ViewIds2.favorite, 5);
    }

    public ItemQueryOrderBinding(Object bindingComponent, View view, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, view, textView, textView2, textView3);
    }

    public ItemQueryOrderBinding(View root, DataBindingComponent component) {
        // mapBindings collects the root and the views it finds into six slots, and the private
        // constructor unpacks them.
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    // Slots 1 to 3 are the three texts, handed on in reverse order (3, 2, 1).
    private ItemQueryOrderBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        nameText.setTag(null);
        detailText.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(OrderItem item) {
        this.item = item;
        synchronized (this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            this.dirtyFlags |= 1L;
        }
        // Property id 6 is the same id that setVariable accepts for the item.
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderItem orderItem = this.item;
        String name = null;
        // Keeps bits 0 and 1; after invalidateAll, for example, dirty is 2, so changed is 2 and
        // all three texts are written even with no item set.
        long changed = dirty & 3L;
        String detail;
        String title;
        if (changed != 0L) {
            String number = null;
            // With a null item, name and detail stay null, so those texts are cleared, and the
            // title is formatted with a null number.
            if (orderItem != null) {
                name = orderItem.name;
                detail = orderItem.detail;
                number = orderItem.number;
            } else {
                detail = null;
            }
            title = String.format(this.titleText.getResources().getString(StringIds2.order_item_title), number);
        } else {
            title = null;
            detail = null;
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.detailText, detail);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long dirty = this.dirtyFlags;
            var pending = false;
            final long FLAG_UNSET = 0;
            // Any nonzero flag word means a bind was requested that executeBindings has not yet
            // cleared.
            int hasChanges = dirty == FLAG_UNSET ? 0 : 1;
            if (hasChanges == 0) {
                return pending;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it in, so any pending bits are replaced; bit 1 alone
            // still makes executeBindings write every text.
            this.dirtyFlags = 2l;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int n, Object object) {
        boolean handled = true;
        // Returns true only for id 6; any other id is reported to the caller as unhandled.
        if (n == 6) {
            this.setItem((OrderItem)object);
            return handled;
        }

        return false;
    }
}

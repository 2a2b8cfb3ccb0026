/*
 * Data binding that shows one Integer variable as the text of a title view. Calling setValue, or
 * setVariable with id 7, stores the value, sets dirty bit 1 and requests a rebind. executeBindings
 * then takes and clears the dirty bits under the object's lock and writes the value's string into
 * the title.
 */
package ixravio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class QueryListBinding extends SettingFormBinding {

    /**
     * Shared by every instance and handed to mapBindings, which puts each listed id's view in its
     * slot.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 marks a value change and bit 2 a full redraw; it is only touched under this object's
     * lock.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(ViewIds2.constraintLayout, 2);
        viewIdMap.put(ViewIds2.query_back, 3);
        viewIdMap.put(ViewIds2.query_order_title, 4);
        viewIdMap.put(ViewIds2.layout_pre, 5);
        viewIdMap.put(ViewIds2.text1, 6);
        viewIdMap.put(ViewIds2.text2, 7);
        viewIdMap.put(ViewIds2.list_space, 8);
        viewIdMap.put(ViewIds2.list, 9);
    }

    @Override
    public final void setValue(Integer value) {
        this.value = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer value = this.value;
        // Mask 3 covers both bits. For example, flags 2 after invalidateAll gives 2 & 3 = 2, so
        // the title is written, and a null value writes null text.
        long changed = flags & 3;
        String text = changed != 0 && value != null ? value.toString() : null;
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, and mask 3 treats bit 2 like a value change.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z;
        if (7 == variableId) {
            setValue((Integer) variable);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public QueryListBinding(Object bindingComponent, View root, ConstraintLayout layout, RecyclerView recyclerView, View listSpace, ImageView imageView, TextView textView) {
        super(bindingComponent, root, layout, recyclerView, listSpace, imageView, textView);
    }

    public QueryListBinding(View root, DataBindingComponent component) {
        // Ten slots hold the root at 0 and the views up to slot 9, and the null argument means
        // there are no included layouts.
        this(component, root, mapBindings(component, root, 10, null, viewIdMap));
    }

    // Slot 1 is the title text and slots 2 to 9 the views of viewIdMap; the root's and the title's
    // tags are cleared once mapped.
    private QueryListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 5, 9, 8, 3 and 1 go to the superclass; slots 2, 4, 6 and 7 are mapped but not
        // passed on.
        this(component, root, (ConstraintLayout) bindings[5], (RecyclerView) bindings[9], (View) bindings[8], (ImageView) bindings[3], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills in the title.
        invalidateAll();
    }
}

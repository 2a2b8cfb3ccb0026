/*
 * setLabel and setValue each store a string, set their own dirty bit and request a rebind.
 * executeBindings swaps the flags for zero under the lock and writes only the text views whose
 * bit, or the full-rebind bit, is set. setVariable accepts no id, so the strings arrive only
 * through the two setters. The constructor builds a three-slot map from views[0] and starts with a
 * full rebind.
 */
package ixravio;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds item_query_order_detail_info, one label/value row of the order detail's sections: the
 * label and the value texts show the bound strings.
 */
public final class ItemQueryOrderDetailInfoBinding extends ViewDataBinding {
    public String label;
    public String value;
    public final TextView labelText;
    public final TextView valueText;
    /** 1 label changed, 2 value, 4 full rebind. */
    public long dirtyFlags = -1L;

    public ItemQueryOrderDetailInfoBinding(DataBindingComponent component, View[] views) {
        this(component, views[0], mapBindings(component, views[0], 3, null, null));
    }

    private ItemQueryOrderDetailInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        labelText = (TextView) bindings[1];
        valueText = (TextView) bindings[2];
        // The tags read by mapBindings are cleared before the root is tagged with this binding.
        root.setTag(null);
        labelText.setTag(null);
        valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setValue(String value) {
        this.value = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Mask 5 means label or full rebind, and mask 6 means value or full rebind. After only
        // setValue the flags are 2: 2 & 5 is 0, so the label is left alone, while 2 & 6 rewrites
        // the value.
        if ((flags & 5L) != 0L) {
            TextViewBindingAdapter.setText(labelText, label);
        }
        if ((flags & 6L) != 0L) {
            TextViewBindingAdapter.setText(valueText, value);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

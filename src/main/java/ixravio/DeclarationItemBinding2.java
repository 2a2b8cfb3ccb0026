/*
 * Data-binding class for a declaration item layout with six text inputs, driven by one Boolean
 * variable. setEnabled or setVariable stores the value and marks one dirty bit, invalidateAll
 * marks another; executeBindings takes and clears dirtyFlags under the instance lock and, when
 * either bit is set, picks one of two drawables for each input's background and sets each input's
 * enabled state from the value. The lock guards only dirtyFlags, so the flags are read and reset
 * atomically while the views are updated outside it.
 */
package ixravio;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class DeclarationItemBinding2 extends DeclarationItemBindingBase {
    /**
     * Maps ten layout view ids to the indices 7 to 16; none of these views is changed in this
     * class.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit value 1 marks a changed variable and 2 a full rebind; both are cleared by
     * executeBindings.
     */
    public long dirtyFlags;
    static {
        VIEW_IDS.put(ViewIds.title_declaration_item, 7);
        VIEW_IDS.put(ViewIds.declaration_delete, 8);
        VIEW_IDS.put(ViewIds.title_declaration_item_name, 9);
        VIEW_IDS.put(ViewIds.title_declaration_item_brand, 10);
        VIEW_IDS.put(ViewIds.title_declaration_item_model, 11);
        VIEW_IDS.put(ViewIds.title_declaration_ncc_item_work, 12);
        VIEW_IDS.put(ViewIds.title_declaration_ncc_item_output, 13);
        VIEW_IDS.put(ViewIds.title_declaration_ncc_item_amount, 14);
        VIEW_IDS.put(ViewIds.btn_center, 15);
        VIEW_IDS.put(ViewIds.btn_left, 16);
    }
    @Override
    
    public final void executeBindings() {
        long flags;
        // Copying and clearing together under the lock lets a setEnabled racing with this call
        // leave its bit for the next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bool = this.enabled;
        Drawable amountBackground = null;
        Drawable workBackground = null;
        Drawable outputBackground = null;
        Drawable nameBackground = null;
        Drawable modelBackground = null;
        boolean editable = false;
        Drawable brandBackground = null;
        // Mask 3 covers both dirty bits, so either one redraws all six inputs.
        if ((flags & 3) != 0) {
            // safeUnbox turns null into false, so an unset value gives corners_ed_ups backgrounds
            // and enabled inputs.
            boolean readOnly = ViewDataBinding.safeUnbox(bool);
            flags |= readOnly ? 10920L : 5460L;
            brandBackground = AppCompatResources.getDrawable(this.brand.getContext(), readOnly ? DrawableIds.input_ups : DrawableIds.corners_ed_ups);
            modelBackground = AppCompatResources.getDrawable(this.model.getContext(), readOnly ? DrawableIds.input_ups : DrawableIds.corners_ed_ups);
            nameBackground = AppCompatResources.getDrawable(this.name.getContext(), readOnly ? DrawableIds.input_ups : DrawableIds.corners_ed_ups);
            outputBackground = AppCompatResources.getDrawable(this.output.getContext(), readOnly ? DrawableIds.input_ups : DrawableIds.corners_ed_ups);
            workBackground = AppCompatResources.getDrawable(this.work.getContext(), readOnly ? DrawableIds.input_ups : DrawableIds.corners_ed_ups);
            // Same choice as the five lines above, written as a default id replaced when the value
            // is false.
            Context context = this.amount.getContext();
            int backgroundId = DrawableIds.input_ups;
            if (!readOnly) {
                backgroundId = DrawableIds.corners_ed_ups;
            }
            amountBackground = AppCompatResources.getDrawable(context, backgroundId);
            // The inputs can be edited only while the bound flag is off
            editable = !readOnly;
        }
        // Views are touched only after all drawables are loaded, using the values computed above.
        if ((flags & 3) != 0) {
            ViewBindingAdapter.setBackground(this.amount, amountBackground);
            this.amount.setEnabled(editable);
            ViewBindingAdapter.setBackground(this.brand, brandBackground);
            this.brand.setEnabled(editable);
            ViewBindingAdapter.setBackground(this.model, modelBackground);
            this.model.setEnabled(editable);
            ViewBindingAdapter.setBackground(this.name, nameBackground);
            this.name.setEnabled(editable);
            ViewBindingAdapter.setBackground(this.output, outputBackground);
            this.output.setEnabled(editable);
            ViewBindingAdapter.setBackground(this.work, workBackground);
            this.work.setEnabled(editable);
        }
    }
    @Override
    
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }
    @Override
    
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    
    public final boolean setVariable(int variableId, Object variable) {
        if (3 != variableId) {
            return false;
        }
        setEnabled((Boolean) variable);
        return true;
    }
    @Override
    
    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public DeclarationItemBinding2(Object bindingComponent, View view, EditText amountText, EditText brandText, EditText modelText, EditText nameText, EditText outputText, EditText workText) {
        super(bindingComponent, view, amountText, brandText, modelText, nameText, outputText, workText);
    }
}

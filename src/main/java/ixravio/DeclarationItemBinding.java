/*
 * Data binding for a form with six text inputs whose background and editability follow one Boolean
 * checked variable. setChecked and setVariable store the value, mark a dirty bit and request a
 * rebind. executeBindings then takes and clears the dirty bits under the object lock and, if
 * either of the two low bits was set, gives every input the same background and enabled state.
 * invalidateAll forces a rebind by setting the other bit.
 */
package ixravio;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class DeclarationItemBinding extends VerifyFormBinding {
    /**
     * Maps the ids of other views in the layout to binding slots 7 to 16.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Pending-change bits, read and written only inside synchronized blocks: setChecked sets bit 1
     * and invalidateAll sets bit 2.
     */
    public long dirtyFlags;

    public DeclarationItemBinding(Object component, View view, EditText confirmPwdInput, EditText idInput, EditText phoneInput, EditText smsInput, EditText pwdInput, EditText nameInput) {
        super(component, view, confirmPwdInput, idInput, phoneInput, smsInput, pwdInput, nameInput);
    }

    @Override
    public final void setChecked(Boolean checked) {
        // The value is stored before the dirty bit is set, so the rebind reads the new value.
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        Drawable drawable;
        Drawable drawable2;
        Drawable drawable3;
        Drawable drawable4;
        Drawable drawable5;
        Drawable drawable6;
        long dirtyFlags;
        boolean z = false;
        synchronized (this) {
            // Copying and zeroing in one locked step means a change arriving during the rebind
            // sets a fresh bit and is handled by the next pass rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean checked = this.checked;
        long j2 = dirtyFlags & 3;
        if (j2 != 0) {
            // safeUnbox treats a null checked as false, so the inputs stay enabled with the plain
            // background.
            boolean isSafe = ViewDataBinding.safeUnbox(checked);
            boolean isSafe2 = !isSafe;
            if (isSafe) {
                z = true;
            }
            if (j2 != 0) {
                dirtyFlags |= z ? 10920L : 5460L;
            }
            // Checked inputs get the highlighted background and are locked for editing
            drawable = AppCompatResources.getDrawable(this.nameInput.getContext(), z ? DrawableIds2.input_blue : DrawableIds2.corners_ed);
            drawable2 = AppCompatResources.getDrawable(this.phoneInput.getContext(), z ? DrawableIds2.input_blue : DrawableIds2.corners_ed);
            drawable3 = AppCompatResources.getDrawable(this.pwdInput.getContext(), z ? DrawableIds2.input_blue : DrawableIds2.corners_ed);
            drawable4 = AppCompatResources.getDrawable(this.confirmPwdInput.getContext(), z ? DrawableIds2.input_blue : DrawableIds2.corners_ed);
            drawable5 = AppCompatResources.getDrawable(this.smsInput.getContext(), z ? DrawableIds2.input_blue : DrawableIds2.corners_ed);
            drawable6 = AppCompatResources.getDrawable(this.idInput.getContext(), z ? DrawableIds2.input_blue : DrawableIds2.corners_ed);
            // From here z holds the enabled state, the inverse of checked: true disables all six
            // inputs and false enables them.
            z = isSafe2;
        } else {
            drawable = null;
            drawable2 = null;
            drawable3 = null;
            drawable4 = null;
            drawable5 = null;
            drawable6 = null;
        }
        // With neither bit pending, the views keep their current backgrounds and enabled state.
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapter.setBackground(this.confirmPwdInput, drawable4);
            this.confirmPwdInput.setEnabled(z);
            ViewBindingAdapter.setBackground(this.idInput, drawable6);
            this.idInput.setEnabled(z);
            ViewBindingAdapter.setBackground(this.phoneInput, drawable2);
            this.phoneInput.setEnabled(z);
            ViewBindingAdapter.setBackground(this.smsInput, drawable5);
            this.smsInput.setEnabled(z);
            ViewBindingAdapter.setBackground(this.pwdInput, drawable3);
            this.pwdInput.setEnabled(z);
            ViewBindingAdapter.setBackground(this.nameInput, drawable);
            this.nameInput.setEnabled(z);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits; bit 2 alone still passes the
            // mask of 3 in executeBindings.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    static {
        viewIdMap.put(ViewIds2.title_declaration_item, 7);
        viewIdMap.put(ViewIds2.declaration_delete, 8);
        viewIdMap.put(ViewIds2.title_declaration_item_name, 9);
        viewIdMap.put(ViewIds2.title_declaration_item_brand, 10);
        viewIdMap.put(ViewIds2.title_declaration_item_model, 11);
        viewIdMap.put(ViewIds2.title_declaration_ncc_item_work, 12);
        viewIdMap.put(ViewIds2.title_declaration_ncc_item_output, 13);
        viewIdMap.put(ViewIds2.title_declaration_ncc_item_amount, 14);
        viewIdMap.put(ViewIds2.btn_center, 15);
        viewIdMap.put(ViewIds2.btn_left, 16);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 3 is accepted and any other id returns false. A non-Boolean value makes
        // the cast throw ClassCastException.
        if (3 != variableId) {
            return false;
        }
        setChecked((Boolean) value);
        return true;
    }
}

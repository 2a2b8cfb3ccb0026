/*
 * Binds the SE tip confirm layout, which has no variables or observed data: it only locates the
 * back and yes buttons and keeps a dirty flag for the rebind cycle. invalidateAll sets the flag
 * and executeBindings clears it without touching any view.
 */
package ixravio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** activity_se_tip_confirm's binding as DataBinderMapperImpl case 9 builds it: no variables, only its views. */
public final class ActivitySeTipConfirmBinding extends SteppedLinearBinding {
    /**
     * Ids of the back and yes buttons, with their slots 5 and 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.btn_back, 5);
        sViewsWithIds.put(ViewIds2.btn_yes, 6);
    }

    /**
     * Keeps both buttons in the superclass; this constructor neither clears tags nor calls
     * invalidateAll.
     */
    public ActivitySeTipConfirmBinding(DataBindingComponent component, View root, LinearLayout btnBack, LinearLayout btnYes) {
        super(component, root, btnBack, btnYes);
    }

    /** ViewDataBinding's slot mapping, open to DataBinderMapperImpl, which builds this binding. */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Passes all arguments to ViewDataBinding.mapBindings unchanged.
        return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public final void setRootTag(View root) {
        // Made public so the code that builds this binding can tag the root.
        super.setRootTag(root);
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind; clearing the flag ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 1 keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is rejected, since the layout declares none.
        return false;
    }
}

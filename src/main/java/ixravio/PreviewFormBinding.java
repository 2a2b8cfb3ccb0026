/*
 * Wraps a camera layout's inflated views: the static table assigns four view ids to binding slots
 * 1 to 4, and the constructor collects the views into those slots and hands them to the
 * superclass. The layout has no variables, so binding only clears a one-bit dirty flag.
 */
package ixravio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.view.RoundMaskView;

/** Binds layout_camera; the layout declares no variables, so there is nothing to bind. */
public final class PreviewFormBinding extends ScanIncludedBinding {
    /**
     * Slot 0 is left for the root view, so ids map to 1 through 4.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starting at -1 (all bits set) makes hasPendingBindings report true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.preview_view, 1);
        VIEW_IDS.put(ViewIds2.camera_mask, 2);
        VIEW_IDS.put(R.id.mask_view, 3);
        VIEW_IDS.put(ViewIds2.scrollView, 4);
    }

    public PreviewFormBinding(DataBindingComponent component, View[] views) {
        // The 5 is the slot count (root plus four views), and null means the layout has no
        // included layouts.
        this(component, views, mapBindings(component, views, 5, null, VIEW_IDS));
    }

    private PreviewFormBinding(DataBindingComponent component, View[] views, Object[] bindings) {
        super(component, views[0], (PreviewView) bindings[1], (View) bindings[2], (RoundMaskView) bindings[3], (ScrollView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // setRootTag ties the root views to this binding; invalidateAll then sets the flag to 1
        // and schedules the first rebind.
        setRootTag(views);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}

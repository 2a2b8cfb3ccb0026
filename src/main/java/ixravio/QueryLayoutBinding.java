/*
 * Binds a layout that includes a camera layout, using Android data binding. The static tables tell
 * mapBindings where each view lands in a five-slot array, and the constructor hands slots 1 and 3
 * to the base class. Whether a rebind is pending depends on dirtyFlags together with the included
 * binding's own state.
 */
package ixravio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class QueryLayoutBinding extends DataBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0, the root, includes layout_camera into slot 1, and VIEW_IDS below puts
        // content_header, query_back and query_order_title into slots 2, 3 and 4.
        INCLUDES.setIncludes(0, new String[]{"layout_camera"}, new int[]{1}, new int[]{LayoutIds.layout_camera});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds2.content_header, 2);
        VIEW_IDS.put(ViewIds2.query_back, 3);
        VIEW_IDS.put(ViewIds2.query_order_title, 4);
    }

    /**
     * Bit 0x1 marks a change reported by the included header binding and bit 0x2 marks a full
     * invalidation; zero means nothing is pending.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the included binding runs. No bit is
            // read, so the included layout's bindings are the only work done.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(cameraLayout);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (cameraLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them, so after construction, which
            // first sets -1L, dirtyFlags ends as 0x2.
            dirtyFlags = 0x2L;
        }
        cameraLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the included header binding, is tracked; any other id returns false,
        // meaning no rebind was recorded.
        switch (localFieldId) {
        case 0 :
            return onChangeQueryLayoutHeader((ScanIncludedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQueryLayoutHeader(ScanIncludedBinding QueryLayoutHeader, int fieldId) {
        // Field id 0 means every property changed
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cameraLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public QueryLayoutBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 5, INCLUDES, VIEW_IDS));
    }

    /**
     * Slot 1 holds the included camera layout's binding (filled because INCLUDES is passed) and
     * slot 3 the back button.
     */
    private QueryLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (ScanIncludedBinding) bindings[1], (ImageView) bindings[3]);
        dirtyFlags = -1L;
        // Registers the included layout's binding so that it is driven along with this one.
        setContainedBinding(cameraLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public QueryLayoutBinding(Object bindingComponent, View root, ScanIncludedBinding QueryLayoutHeader,
    ImageView queryOrderBack) {
        super(bindingComponent, root, QueryLayoutHeader, queryOrderBack);
    }
}

/*
 * Binds the order-query layout to a QueryOrderViewModel, switching between the list's scroll area
 * and an empty-notice group. setViewModel and changes to the observed hasDataList LiveData set
 * dirty bits, and executeBindings recomputes both visibilities from the current value. The slot
 * indices used in the constructors must match those of the id map and mapBindings.
 */
package ixravio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.ui.activity.query.viewModel.QueryOrderViewModel;

/**
 * Binds activity_query_order: while the view model's hasDataList is true the list's scroll area
 * shows and the empty notice's group is gone, and the other way round.
 */
public final class ActivityQueryOrderBinding extends OrderListBinding {
    /**
     * View ids and their slots in the 18-slot array; the group (slot 1) and scroll view (slot 2)
     * are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** 1 hasDataList changed, 2 viewModel, 4 full rebind. */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds2.query_back, 4);
        sViewsWithIds.put(ViewIds2.query_order_list, 10);
        sViewsWithIds.put(ViewIds2.btn_query_more, 12);
        sViewsWithIds.put(ViewIds2.btn_scan, 15);
    }

    public ActivityQueryOrderBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 18, null, sViewsWithIds));
    }

    private ActivityQueryOrderBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Hands the mapped slots to the superclass fields: scan button, more button, group, back
        // image, scroll view and list.
        this(component, root, (Button) bindings[15], (Button) bindings[12], (Group) bindings[1], (ImageView) bindings[4], (ScrollView) bindings[2], (RecyclerView) bindings[10]);
        // The group, root and scroll view carry binding tags, cleared once they have been mapped.
        group.setTag(null);
        ((View) bindings[0]).setTag(null);
        scrollView.setTag(null);
        setRootTag(root);
        // Sets flags to 4 so the first pass binds the visibilities.
        invalidateAll();
    }

    public ActivityQueryOrderBinding(Object component, View root, Button scanButton, Button moreButton, Group group, ImageView backImage, ScrollView scrollView, RecyclerView recyclerView) {
        super(component, root, scanButton, moreButton, group, backImage, scrollView, recyclerView);
    }

    @Override
    public void setViewModel(QueryOrderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // 11 is the viewModel property id, also matched in setVariable.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 7 covers all three bits, so any pending change recomputes both visibilities.
        if ((flags & 7L) != 0L) {
            LiveData<Boolean> hasDataList = viewModel != null ? viewModel.getHasDataList() : null;
            // Observes the current model's hasDataList in slot 0, or none when the model is null.
            updateLiveDataRegistration(0, hasDataList);
            // null unboxes to false: with no model or no value yet, the empty group shows and the
            // scroll view is hidden.
            boolean hasData = safeUnbox(hasDataList != null ? hasDataList.getValue() : null);
            group.setVisibility(hasData ? View.GONE : View.VISIBLE);
            scrollView.setVisibility(hasData ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 marks a full rebind and replaces any narrower bits.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the LiveData in slot 0 with field id 0 triggers a rebind, through bit 1.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 11 is accepted; a value of another type throws ClassCastException.
        if (variableId == 11) {
            setViewModel((QueryOrderViewModel) value);
            return true;
        }
        return false;
    }
}

/*
 * Binds an appointment query detail layout and shows or hides two pairs of views from two nullable
 * Boolean variables. The constructor collects 35 views through mapBindings, passes most of them to
 * the superclass, and keeps four as fields whose visibility it drives. Each setter stores its
 * value, sets a dirty bit under the lock, notifies the change and requests a rebind.
 * executeBindings then takes and clears the bits and applies VISIBLE or GONE. Bit 1 tracks
 * appointVisible, bit 2 tracks detailVisible, and bit 4 forces both to update.
 */
package ixravio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AppointQueryDetailBinding extends DataBindingBase2 {
    /**
     * Maps each layout view id to its slot in the array from mapBindings, covering slots 5 to 34;
     * the constructor reads slots 0 to 4 without this map.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public final TextView labelTextView;
    public final ConstraintLayout contentLayout;
    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;
    public final TextView footerTextView;
    public final ConstraintLayout footerLayout;

    static {
        viewIndexMap.put(ViewIds.constraintLayout, 5);
        viewIndexMap.put(ViewIds.query_back, 6);
        viewIndexMap.put(ViewIds.query_title, 7);
        viewIndexMap.put(ViewIds.constraintLayout3, 8);
        viewIndexMap.put(ViewIds.query_appoint_date, 9);
        viewIndexMap.put(ViewIds.query_appoint_state, 10);
        viewIndexMap.put(ViewIds.query_declaration_type, 11);
        viewIndexMap.put(ViewIds.textView31, 12);
        viewIndexMap.put(ViewIds.query_hawbNo, 13);
        viewIndexMap.put(ViewIds.textView29, 14);
        viewIndexMap.put(ViewIds.query_appoint_id, 15);
        viewIndexMap.put(ViewIds.textView28, 16);
        viewIndexMap.put(ViewIds.query_broker, 17);
        viewIndexMap.put(ViewIds.textView30, 18);
        viewIndexMap.put(ViewIds.query_ec_account, 19);
        viewIndexMap.put(ViewIds.textView32, 20);
        viewIndexMap.put(ViewIds.query_ec_order_no, 21);
        viewIndexMap.put(ViewIds.textView27, 22);
        viewIndexMap.put(ViewIds.query_note, 23);
        viewIndexMap.put(ViewIds.detail_edit_button, 24);
        viewIndexMap.put(ViewIds.group_appoint_edit, 25);
        viewIndexMap.put(ViewIds.btn_appoint_edit, 26);
        viewIndexMap.put(ViewIds.img_appoint_edit, 27);
        viewIndexMap.put(ViewIds.text_appoint_edit, 28);
        viewIndexMap.put(ViewIds.btn_appoint_pdf, 29);
        viewIndexMap.put(ViewIds.textView5, 30);
        viewIndexMap.put(ViewIds.space, 31);
        viewIndexMap.put(ViewIds.detail_pdf_button, 32);
        viewIndexMap.put(ViewIds.btn_close, 33);
        viewIndexMap.put(ViewIds.btn_confirm, 34);
    }

    public AppointQueryDetailBinding(View view, DataBindingComponent dataBindingComponent) {
        // The array size of 35 covers slots 0 through 34, the highest index in viewIndexMap.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 35,
                null, viewIndexMap));
    }

    private AppointQueryDetailBinding(View view, DataBindingComponent dataBindingComponent, Object[] views) {
        // Each argument is cast from its mapped slot; for example, slot 26 is btn_appoint_edit and
        // slot 6 is query_back.
        super(dataBindingComponent, view, (Button) views[26], (Button) views[29], (LinearLayout) views[33],
                (LinearLayout) views[34], (ConstraintLayout) views[24], (LinearLayout) views[32],
                (TextView) views[9], (TextView) views[15], (TextView) views[10], (ImageView) views[6],
                (TextView) views[17], (TextView) views[11], (TextView) views[19], (TextView) views[21],
                (TextView) views[13], (TextView) views[23]);

        // The root layout in slot 0 has its tag cleared but is not stored.
        ConstraintLayout constraintLayout3 = (ConstraintLayout) views[0];
        constraintLayout3.setTag(null);
        this.labelTextView = (TextView) views[1];
        this.labelTextView.setTag(null);

        ConstraintLayout constraintLayout4 = (ConstraintLayout) views[2];
        this.contentLayout = constraintLayout4;
        constraintLayout4.setTag(null);

        TextView footerTextView = (TextView) views[3];
        this.footerTextView = footerTextView;
        footerTextView.setTag(null);

        ConstraintLayout constraintLayout5 = (ConstraintLayout) views[4];
        this.footerLayout = constraintLayout5;
        constraintLayout5.setTag(null);

        // invalidateAll runs last so that the first executeBindings applies both visibilities to
        // fields that are already assigned.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setDetailVisible(Boolean visible) {
        this.detailVisible = visible;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Property id 4 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setAppointVisible(Boolean visible) {
        this.appointVisible = visible;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Property id 5 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // binding leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean appointVisible = this.appointVisible;
        Boolean detailVisible = this.detailVisible;
        int detailVisibility = 0;
        int appointVisibility = 0;
        // Mask 5 selects bit 1 (appoint) or bit 4 (all). After invalidateAll the flags are 4, so 4
        // & 5 = 4 and this branch runs; 4 & 6 = 4 also runs the detail branch.
        long appointDirty = dirtyFlags & 5L;
        if (appointDirty != 0L) {
            // safeUnbox turns null into false, so an unset variable hides the views with GONE.
            boolean appointShown = ViewDataBinding.safeUnbox(appointVisible);
            if (appointDirty != 0L) {
                dirtyFlags |= appointShown ? 16L : 8L;
            }
            appointVisibility = appointShown ? View.VISIBLE : View.GONE;
        }

        // Mask 6 selects bit 2 (detail) or bit 4 (all).
        long detailDirty = dirtyFlags & 6L;
        if (detailDirty != 0L) {
            boolean detailShown = ViewDataBinding.safeUnbox(detailVisible);
            if (detailDirty != 0L) {
                dirtyFlags |= detailShown ? 64L : 32L;
            }
            detailVisibility = detailShown ? View.VISIBLE : View.GONE;
        }
        // The detail flag drives labelTextView and contentLayout.
        if ((dirtyFlags & 6L) != 0L) {
            this.labelTextView.setVisibility(detailVisibility);
            this.contentLayout.setVisibility(detailVisibility);
        }
        // The appoint flag drives footerTextView and footerLayout.
        if ((dirtyFlags & 5L) != 0L) {
            this.footerTextView.setVisibility(appointVisibility);
            this.footerLayout.setVisibility(appointVisibility);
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
            // Assigns rather than ORs, replacing earlier bits; bit 4 alone is enough because it
            // falls inside both masks.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for ids other than 4 and 5 so the caller knows the variable is not handled
        // here; a non-Boolean value throws ClassCastException.
        if (5 == variableId) {
            setAppointVisible((Boolean) variable);
        } else if (4 != variableId) {
            return false;
        } else {
            setDetailVisible((Boolean) variable);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}

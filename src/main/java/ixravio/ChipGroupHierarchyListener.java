/*
 * Hierarchy listener for a ChipGroup that keeps the group's check-state bookkeeping in step with
 * which chips are its direct children. It then forwards every add and remove event to an optional
 * delegate listener. Views that are not chips, or that belong to another parent, skip the
 * bookkeeping and are only forwarded.
 */
package ixravio;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup chipGroup;
    public ViewGroup.OnHierarchyChangeListener delegate;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View parent, View child) {
        if (parent == this.chipGroup && (child instanceof Chip)) {
            // A chip without an id (-1) gets a generated one first, because chips are stored and
            // removed by id.
            if (child.getId() == -1) {
                child.setId(ViewCompat.generateViewId());
            }
            ChipCheckState state = this.chipGroup.h;
            Chip chip = (Chip) child;
            state.chipsById.put(chip.getId(), chip);
            // A chip that arrives already checked is passed to check, so the group state records
            // it.
            if (chip.isChecked()) {
                state.check(chip);
            }
            chip.setInternalOnCheckedChangeListener(new CheckedChangeRelay(state, 5));
        }
        ViewGroup.OnHierarchyChangeListener hierarchyChangeListener = this.delegate;
        if (hierarchyChangeListener != null) {
            hierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View parent, View child) {
        if (parent == this.chipGroup && (child instanceof Chip)) {
            ChipCheckState state = this.chipGroup.h;
            CheckableItem chip = (Chip) child;
            // Throws NullPointerException if the group holds no state, before the chip is changed.
            state.getClass();
            chip.setInternalOnCheckedChangeListener(null);
            state.chipsById.remove(Integer.valueOf(chip.getId()));
            state.checkedIds.remove(chip.getId());
        }
        ViewGroup.OnHierarchyChangeListener hierarchyChangeListener = this.delegate;
        if (hierarchyChangeListener != null) {
            hierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}

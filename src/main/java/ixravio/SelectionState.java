/*
 * Holds mutable selection data for a list: a count, checked flags by position, a change time and
 * listeners for range changes.
 */
package ixravio;

import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.Iterator;

public final class SelectionState {
    public int selectedCount;
    public SparseBooleanArray checkedStates;
    public long lastChangeTime;
    public ArrayList listeners;

    /**
     * Calls onValuesChanged with the same start and end on each listener, in list order; listeners
     * must already be set.
     */
    public final void notifyRangeChanged(int start, int end) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((IntPairListener) it.next()).onValuesChanged(start, end);
        }
    }

    /**
     * Updates only the sparse array; selectedCount and lastChangeTime are left unchanged.
     */
    public final void setChecked(int position, boolean checked) {
        checkedStates.put(position, checked);
    }
}

/*
 * Batches bottom-sheet state changes: each call stores the latest state, and updater is posted on
 * the view's animation timeline only when scheduled is false. Calls made while scheduled is true
 * just overwrite pendingState.
 */
package ixravio;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class BottomSheetStateScheduler {
    public final BottomSheetBehavior behavior;
    public final TaskRunner updater;
    public boolean scheduled;
    public int pendingState;

    public BottomSheetStateScheduler(BottomSheetBehavior behavior) {
        this.behavior = behavior;
        this.updater = new TaskRunner(this, 1);
    }

    public final void onStateChanged(int state) {
        BottomSheetBehavior behavior = this.behavior;
        Reference reference = behavior.R;
        // With no referenced view, the call is dropped and pendingState keeps its old value.
        if (reference == null || reference.get() == null) {
            return;
        }
        this.pendingState = state;
        if (scheduled) {
            return;
        }
        ViewCompat.postOnAnimation((View) behavior.R.get(), this.updater);
        scheduled = true;
    }
}

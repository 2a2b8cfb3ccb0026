/*
 * Listener that cancels its ConfirmDialog when a watched view reports state 5.
 */
package ixravio;

import android.view.View;

public final class SheetStateCancelCallback extends ViewEventListener {
    public final ConfirmDialog dialog;

    public SheetStateCancelCallback(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public final void onViewChanged(View view, int newState) {
        // Only state 5 cancels the dialog; every other state is ignored.
        if (newState == 5) {
            this.dialog.cancel();
        }
    }

    @Override
    public final void onViewClicked(View view) {
    }
}

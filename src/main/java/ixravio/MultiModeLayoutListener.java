/*
 * Global-layout listener keyed by mode. In mode 0 it treats source as a View and target as a
 * ScanViewSetupAction, unregisters itself and runs the action; the two-argument constructor always
 * builds mode 0.
 */
package ixravio;

import android.view.View;
import android.view.ViewTreeObserver;

public final class MultiModeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final Object target;
    public final Object source;

    public MultiModeLayoutListener(View source, ScanViewSetupAction action) {
        this.mode = 0;
        this.source = source;
        this.target = action;
    }

    public MultiModeLayoutListener(int mode, Object target, Object source) {
        this.mode = mode;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.mode) {
            case 0:
                View view = (View) this.source;
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                // Removing the listener before invoking makes the action run only on the first
                // layout pass; if the observer is null, the action still runs.
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                ((ScanViewSetupAction) this.target).invoke();
                return;
            default:
                // Mode 1 (the image picker's folder list) and the default (the signature pad)
                // wait in MultiModeLayoutListener.2.java.
                return;
        }
    }
}

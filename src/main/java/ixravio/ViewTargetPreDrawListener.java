/*
 * Waits for a view's size on each pre-draw and hands it to the SizeTarget callbacks that are
 * waiting. Width and height come from the measured view when valid, else from layout params
 * through resolveDimension, else 0. Once both are valid, every callback receives onSizeReady and
 * the list is cleared. The listener then unregisters itself and clears the target's reference to
 * it; until then it stays registered and retries on the next pre-draw.
 */
package ixravio;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * @see ViewTreeObserver.OnPreDrawListener#onPreDraw()
 */
public final class ViewTargetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Held weakly, so a registered listener does not keep the target alive; once the target is
     * collected, onPreDraw does nothing.
     */
    public final WeakReference<ViewTarget> targetRef;

    public ViewTargetPreDrawListener(@NonNull ViewTarget target) {
        this.targetRef = new WeakReference<>(target);
    }

    @Override
    public final boolean onPreDraw() {
        if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
            Log.v("ViewTarget", "OnGlobalLayoutListener called listener=" + this);
        }
        ViewTarget ote = targetRef.get();
        if (ote != null) {
            ArrayList<SizeTarget> sizeTargets = ote.callbacks;
            // With no waiting callbacks, no size is computed and the listener stays registered.
            if (!(sizeTargets.isEmpty())) {
                View view = ote.view;
                ViewGroup.LayoutParams params = view.getLayoutParams();
                int targetWidth = ViewTarget.isValidSize(view.getWidth()) ? view.getWidth()
                        : params != null ? ote.resolveDimension(params.width, false) : 0;
                ViewGroup.LayoutParams params2 = view.getLayoutParams();
                int targetHeight = ViewTarget.isValidSize(view.getHeight()) ? view.getHeight()
                        : params2 != null ? ote.resolveDimension(params2.height, true) : 0;
                // A width of 0 from missing layout params fails this check, so the callbacks wait
                // for a later pre-draw.
                if (ViewTarget.isValidSize(targetWidth) && ViewTarget.isValidSize(targetHeight)) {
                    // Each callback is cast to SizeReadyHandler, so every entry must implement it.
                    for (SizeTarget sizeTarget : sizeTargets) {
                        ((SizeReadyHandler) sizeTarget).onSizeReady(targetWidth, targetHeight);
                    }
                    sizeTargets.clear();
                    ViewTreeObserver observer = view.getViewTreeObserver();
                    // Removal is skipped on a dead observer, since calling it on a dead
                    // ViewTreeObserver throws IllegalStateException.
                    if (observer.isAlive()) {
                        observer.removeOnPreDrawListener(ote.preDrawListener);
                    }
                    ote.preDrawListener = null;
                }
            }
        }
        // Returning true lets the current draw proceed.
        return true;
    }
}

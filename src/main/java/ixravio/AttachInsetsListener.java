/*
 * Waits until a view is attached to a window, then asks for window insets to be dispatched to it
 * again.
 */
package ixravio;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class AttachInsetsListener implements View.OnAttachStateChangeListener {

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Unregisters itself before the request, so a later re-attachment of the same view does
        // not repeat it.
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}

/*
 * Keeps a touch-exploration listener registered with the accessibility manager only while a view
 * is attached to a window. Both callbacks read the manager, the listener and the text input layout
 * from the shared DropdownController at event time, so later changes to those fields take effect.
 */
package ixravio;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.material.textfield.TextInputLayout;

public final class AccessibilityStateListener
implements View.OnAttachStateChangeListener
{
    public final DropdownController owner;

    public AccessibilityStateListener(DropdownController dropdownController) {
        this.owner = dropdownController;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        AccessibilityManager accessibilityManager = this.owner.accessibilityManager;
        // Without a manager there is nothing to unregister from.
        if (accessibilityManager == null) return;
        AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(accessibilityManager, this.owner.touchListener);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        block4 : {
            DropdownController dropdownController = this.owner;
            AccessibilityManager accessibilityManager = dropdownController.accessibilityManager;
            if (accessibilityManager == null) return;
            TextInputLayout textInputLayout = dropdownController.textInputLayout;
            if (textInputLayout == null) return;
            // Registering needs a manager and the text input layout, and that layout must itself
            // be attached; the break just skips registering, the same result as the early returns.
            if (!ViewCompat.isAttachedToWindow(textInputLayout)) break block4;
            AccessibilityManagerCompat.addTouchExplorationStateChangeListener(accessibilityManager, dropdownController.touchListener);
        }
    }
}

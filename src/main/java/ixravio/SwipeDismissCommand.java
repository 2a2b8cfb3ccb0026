/*
 * Accessibility command that performs a dismiss. When the behavior's a(view) returns true, the
 * view is shifted sideways by its own width and its alpha is set to 0; otherwise the command
 * reports failure.
 */
package ixravio;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissCommand implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissCommand(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override  // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        if (!swipeDismissBehavior.a(view)) {
            return false;
        }
        boolean isRtl = true;
        if (ViewCompat.getLayoutDirection(view) != 1) {
            isRtl = false;
        }
        // c = 0 in RTL or c = 1 in LTR moves the view left; every other case moves it right. For
        // example, a 300-pixel LTR view with c = 0 shifts 300 pixels right.
        int direction = swipeDismissBehavior.c;
        // Move the view off screen on the side matching the swipe direction and layout direction
        ViewCompat.offsetLeftAndRight(view, direction == 0 && isRtl || direction == 1 && !isRtl ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0f);
        swipeDismissBehavior.getClass();
        return true;
    }
}

/*
 * Applies window insets to a bottom sheet view. When flag n is set, the bottom padding gets the
 * system window bottom inset; o and p add the system-bar side insets to the left and right
 * padding; r, s and t set the matching margins to those insets. The top system-bar inset is always
 * stored in behavior.v. The mandatory gesture bottom inset is stored in behavior.l when
 * gestureInsetsEnabled is set. The insets are returned unconsumed.
 */
package ixravio;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsListener implements WindowInsetsListener {

    public final boolean gestureInsetsEnabled;
    public final BottomSheetBehavior behavior;

    public BottomSheetInsetsListener(BottomSheetBehavior behavior, boolean gestureInsetsEnabled) {
        this.gestureInsetsEnabled = gestureInsetsEnabled;
        this.behavior = behavior;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewPadding viewPadding) {
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets gestureInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        this.behavior.v = insets.top;
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        // Unflagged sides keep the view's current padding. Flagged sides are rebuilt from
        // viewPadding, so repeated calls add the inset once instead of stacking it.
        int bottom = view.getPaddingBottom();
        int left = view.getPaddingLeft();
        int right = view.getPaddingRight();
        if (this.behavior.n) {
            this.behavior.u = windowInsetsCompat.getSystemWindowInsetBottom();
            bottom = viewPadding.bottom + this.behavior.u;
        }
        if (this.behavior.o) {
            // Start and end map to left and right by layout direction. In LTR, with a start
            // padding of 16 and a left inset of 24, the left padding becomes 40; RTL uses
            // viewPadding.end instead.
            left = (isRtl ? viewPadding.end : viewPadding.start) + insets.left;
        }
        if (this.behavior.p) {
            right = (isRtl ? viewPadding.start : viewPadding.end) + insets.right;
        }
        boolean paddingChanged = false;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (this.behavior.r) {
            // Plain assignment is enough because this is the first margin check; the later checks
            // only ever set the flag to true.
            paddingChanged = layoutParams.leftMargin != insets.left;
            layoutParams.leftMargin = insets.left;
        }
        if (this.behavior.s && layoutParams.rightMargin != insets.right) {
            paddingChanged = true;
            layoutParams.rightMargin = insets.right;
        }
        if (this.behavior.t && layoutParams.topMargin != insets.top) {
            paddingChanged = true;
            layoutParams.topMargin = insets.top;
        }
        // New layout params are applied only when some margin actually changed.
        if (paddingChanged) {
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(left, view.getPaddingTop(), right, bottom);
        if (this.gestureInsetsEnabled) {
            this.behavior.l = gestureInsets.bottom;
        }
        // behavior.r() runs only when behavior.u or behavior.l may have been updated in this pass.
        if (this.behavior.n || this.gestureInsetsEnabled) {
            this.behavior.r();
        }

        return windowInsetsCompat;
    }
}

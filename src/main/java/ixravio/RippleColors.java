/*
 * Helpers for ripple color state lists and state sets. sanitizeColorStateList turns null into a
 * fully transparent list and returns any other input as is. On API 22 through 27 it also logs a
 * warning when the default color is transparent but the enabled-pressed color is not.
 * hasEnabledInteractiveState scans a state set for the enabled flag plus a focused, pressed or
 * hovered flag.
 */
package ixravio;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class RippleColors {
    public static final int[] STATE_ENABLED_PRESSED = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final int[] STATE_PRESSED = {16842919};
    public static final int[] STATE_SELECTED = {16842913};
    public static final int[] STATE_SELECTED_PRESSED = {16842913, 16842919};
    public static final String TAG = RippleColors.class.getSimpleName();

    public static ColorStateList sanitizeColorStateList(ColorStateList colorStateList) {
        if (colorStateList == null) {
            return ColorStateList.valueOf(0);
        }
        // Example: a default of 0x00000000 with an enabled-pressed color of 0xFF2196F3 logs the
        // warning on API 26, while on API 28, or with an opaque default, nothing is logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(STATE_ENABLED_PRESSED, 0)) != 0) {
            Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        return colorStateList;
    }

    public static boolean hasEnabledInteractiveState(int[] stateSet) {
        boolean hasEnabled = false;
        boolean hasInteractive = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                hasEnabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                hasInteractive = true;
            }
        }
        // True only when state_enabled appears and at least one of the other three states appears. An
        // empty array gives false, and order or duplicates don't matter.
        return hasEnabled && hasInteractive;
    }
}

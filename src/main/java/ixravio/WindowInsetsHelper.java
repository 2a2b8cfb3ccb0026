/*
 * Static wrappers over WindowInsetsController and WindowInsets.Builder calls available from API
 * level 30; each forwards its arguments unchanged.
 */
package ixravio;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
    public static void clearAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void setVisible(WindowInsets.Builder builder, int typeMask, boolean visible) {
        builder.setVisible(typeMask, visible);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // setSystemBarsAppearance changes only the bits in the mask, so a zero value with the
        // light-status-bars mask turns that flag off and leaves the others as they are.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setInsetsIgnoringVisibility(WindowInsets.Builder builder, int typeMask, Insets insets) {
        // Unlike setInsets, these insets are reported even while the matching bars are hidden.
        builder.setInsetsIgnoringVisibility(typeMask, insets);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Passing the same flag as value and mask turns light navigation bars on without touching
        // other appearance bits.
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}

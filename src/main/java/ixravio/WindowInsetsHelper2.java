package ixravio;

import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper2 {

    /**
     * The mask and the value are both 16, so only that appearance bit is turned on and all other
     * appearance bits stay as they were.
     */
    public static void setLightNavigationBars(WindowInsetsController controller) {
        // 16 is APPEARANCE_LIGHT_NAVIGATION_BARS
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}

package ixravio;

import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper2 {

    /**
     * The mask and the value are both 8, so only that appearance bit is turned on and all other
     * appearance bits stay as they were.
     */
    public static void setLightNavigationBars(WindowInsetsController controller) {
        // 8 is APPEARANCE_LIGHT_STATUS_BARS
        controller.setSystemBarsAppearance(8, 8);
    }
}

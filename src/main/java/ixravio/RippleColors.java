package ixravio;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class RippleColors {
    public static final int[] STATE_ENABLED_PRESSED = {16842910, 16842919};
    public static final int[] STATE_PRESSED = {16842919};
    public static final int[] STATE_SELECTED = {16842913};
    public static final int[] STATE_SELECTED_PRESSED = {16842913, 16842919};
    public static final String TAG = RippleColors.class.getSimpleName();

    public static ColorStateList sanitizeColorStateList(ColorStateList colorStateList) {
        if (colorStateList == null) {
            // Null becomes a single transparent color, so callers never get null back.
            return ColorStateList.valueOf(0);
        }
        // Warns only on API 22 to 27, when the default color is transparent but the
        // enabled-pressed color is not. The list is returned unchanged either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(STATE_ENABLED_PRESSED, 0)) != 0) {
            Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        return colorStateList;
    }

    public static boolean hasEnabledInteractiveState(int[] iArr) {
        boolean z = false;
        boolean z2 = false;
        for (int i : iArr) {
            if (i == 16842910) {
                z = true;
            } else if (i == 16842908 || i == 16842919 || i == 16843623) {
                z2 = true;
            }
        }
        // True only when 16842910 appears and at least one of the other three ids appears. An
        // empty array gives false, and order or duplicates don't matter.
        return z && z2;
    }
}

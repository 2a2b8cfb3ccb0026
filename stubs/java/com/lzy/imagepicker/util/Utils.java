/*
 * Stand-in for lzy ImagePicker's screen helper, which no registry serves: the display's size.
 */
package com.lzy.imagepicker.util;

import android.content.Context;
import android.util.DisplayMetrics;

public final class Utils {
    private Utils() {}

    /** The screen's metrics (width and height in pixels) of that context's display. */
    public static DisplayMetrics getScreenPix(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}

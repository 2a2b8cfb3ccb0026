/*
 * RecyclerView smooth scroller that moves slower than LinearSmoothScroller's default.
 */
package ixravio;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SlowSmoothScroller extends LinearSmoothScroller {
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: 400 dpi gives 0.25, four times the library's 25 / densityDpi.
        return 100.0f / displayMetrics.densityDpi;
    }

    public SlowSmoothScroller(Context context) {
        super(context);
    }
}

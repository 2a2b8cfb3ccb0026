/*
 * CornerRadius implementation whose computeHeight scales a rectangle's height by a fixed ratio.
 * For example, ratio 0.5 on a RectF 40 units high gives 20.
 */
package ixravio;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeHeightLimit implements CornerRadius {
    public final float ratio;

    public RelativeHeightLimit(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public final float computeHeight(RectF rectF) {
        float f = this.ratio;
        float height = rectF.height();
        return f * height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeHeightLimit)) {
            return false;
        }
        // Ratios are compared with ==, so 0.0f equals -0.0f and a NaN ratio never equals itself.
        return this.ratio == ((RelativeHeightLimit) obj).ratio;
    }

    public final int hashCode() {
        // Maps -0.0f to 0.0f before hashing, so the two zeros, equal under ==, also hash alike.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio == 0.0f ? 0.0f : this.ratio)});
    }
}

/*
 * Pairs a PointF fixed at construction with a float scale that can be reassigned.
 */
package ixravio;

import android.graphics.PointF;

public final class PointWithScale {
    public float scale;
    public final PointF point;

    public PointWithScale(PointF point, float scale) {
        this.scale = scale;
        this.point = point;
    }
}

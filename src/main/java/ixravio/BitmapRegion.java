package ixravio;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * A decoded piece of a larger bitmap, with the region it covers and the sample size used.
 */
public final class BitmapRegion {
    public final int tileIndex;
    public final Bitmap bitmap;
    public final RectF bounds;
    public final boolean recycled;
    public int sampleSize;

    public BitmapRegion(int tileIndex, Bitmap bitmap, RectF sourceRegion, boolean recycled, int sampleSize) {
        this.tileIndex = tileIndex;
        this.bitmap = bitmap;
        this.bounds = sourceRegion;
        this.recycled = recycled;
        this.sampleSize = sampleSize;
    }

    /**
     * Equality uses tileIndex and the exact float edges of bounds only. The bitmap, recycled and
     * sampleSize are ignored.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BitmapRegion)) {
            return false;
        }
        final BitmapRegion otherRegion = (BitmapRegion) other;
        return otherRegion.tileIndex == this.tileIndex
                && otherRegion.bounds.left == this.bounds.left
                && otherRegion.bounds.right == this.bounds.right
                && otherRegion.bounds.top == this.bounds.top
                && otherRegion.bounds.bottom == this.bounds.bottom;
    }
}

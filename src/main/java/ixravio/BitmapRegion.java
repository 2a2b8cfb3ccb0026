/*
 * Holds one bitmap with its tile index, source bounds, a recycled flag and a mutable sample size.
 * Equality and hashing use only the tile index and the four edges of bounds, so regions with
 * different bitmaps, flags or sample sizes for the same area compare equal.
 */
package ixravio;

import android.graphics.Bitmap;
import android.graphics.RectF;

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

    /**
     * Hashes the same fields equals compares; bounds is a mutable RectF, so its edges must not
     * change while the region is a key in a hash-based collection.
     */
    @Override
    public final int hashCode() {
        // Adding 0.0f maps -0.0f to 0.0f so edges that compare equal hash alike.
        int result = tileIndex;
        result = 31 * result + Float.floatToIntBits(bounds.left + 0.0f);
        result = 31 * result + Float.floatToIntBits(bounds.right + 0.0f);
        result = 31 * result + Float.floatToIntBits(bounds.top + 0.0f);
        result = 31 * result + Float.floatToIntBits(bounds.bottom + 0.0f);
        return result;
    }
}

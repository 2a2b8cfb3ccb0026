/*
 * Abstract contract that scores how alike two FrameSize values are and gives their overlap
 * rectangle.
 */
package ixravio;

import android.graphics.Rect;

public abstract class RegionMatcher {
    public abstract float similarity(FrameSize s1, FrameSize s2);
    public abstract Rect overlapBounds(FrameSize s1, FrameSize s2);
}

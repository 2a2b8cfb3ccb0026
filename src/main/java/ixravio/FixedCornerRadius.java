/*
 * A corner radius that ignores the bounds passed to resolve and returns the value fixed at
 * construction. Equality and hashing both go by that value.
 */
package ixravio;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerRadius implements CornerRadius {
    public final float radius;

    public FixedCornerRadius(float f) {
        this.radius = f;
    }

    @Override // ixravio.CornerRadius
    public final float resolve(RectF rectF) {
        return this.radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedCornerRadius)) {
            return false;
        }
        if (this.radius == ((FixedCornerRadius) obj).radius) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Maps -0.0f to 0.0f before hashing. equals uses ==, which treats the two as equal, so
        // both must hash the same.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.radius == 0.0f ? 0.0f : this.radius)});
    }
}

/*
 * Value class for four float rectangle edges read from JSON by Gson through @SerializedName keys,
 * with equals, hashCode and toString built from all four.
 */
package ixravio;

import com.google.gson.annotations.SerializedName;

public final class IdentityDetectRect {
    @SerializedName("bottom")
    private final float bottom;
    @SerializedName("left")
    private final float left;
    @SerializedName("right")
    private final float right;
    @SerializedName("top")
    private final float top;

    /**
     * The no-argument constructor starts every edge at 0, which lets Gson create instances and
     * then fill the fields from JSON.
     */
    public IdentityDetectRect() {
        this.left = 0.0f;
        this.top = 0.0f;
        this.right = 0.0f;
        this.bottom = 0.0f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityDetectRect)) {
            return false;
        }
        IdentityDetectRect identityDetectRect = (IdentityDetectRect) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.left, identityDetectRect.left) == 0 && Float.compare(this.top, identityDetectRect.top) == 0 && Float.compare(this.right, identityDetectRect.right) == 0 && Float.compare(this.bottom, identityDetectRect.bottom) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same bit patterns as equals, so equal rectangles always hash alike.
        return (((((Float.floatToIntBits(this.left) * 31) + Float.floatToIntBits(this.top)) * 31) + Float.floatToIntBits(this.right)) * 31) + Float.floatToIntBits(this.bottom);
    }

    @Override
    public final String toString() {
        return "IdentityDetectRect(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}

/*
 * Immutable pair of floats compared by value, for use as a key or in equality checks.
 */
package ixravio;

public final class FloatPair {

    public final float x;

    public final float y;

    public FloatPair(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatPair)) {
            return false;
        }
        FloatPair floatPair = (FloatPair) other;
        // Both coordinates must match with ==, so (1, 2) equals only another (1, 2).
        if (!(this.x == floatPair.x && this.y == floatPair.y)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // XOR of both coordinates' bit patterns; swapping x and y gives the same hash, and equals
        // still tells such pairs apart.
        return Float.floatToIntBits(this.x) ^ Float.floatToIntBits(this.y);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.x);
        sb.append("");
        sb.append(this.y);
        return sb.toString();
    }
}

package ixravio;

public final class FloatPair {

    public final float x;

    public final float y;

    public FloatPair(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatPair)) {
            return false;
        }
        FloatPair floatPair = (FloatPair) obj;
        if (!(this.x == floatPair.x && this.y == floatPair.y)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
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

/*
 * Integer point made by rounding a FloatPoint, with value equality, hashing and an "x,y" text
 * form.
 */
package ixravio;

public final class RoundedPoint {
    public final Integer x;
    public final Integer y;

    public RoundedPoint(FloatPoint point) {
        // Math.round on a float rounds halves up, so (2.5, -2.5) becomes (3, -2).
        this.x = Math.round(point.x);
        this.y = Math.round(point.y);
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = this == object;
        boolean bl2 = true;
        boolean bl3 = bl;
        if (!bl) {
            boolean bl4;
            bl3 = bl4 = false;
            if (object != null) {
                bl3 = bl4;
                // An exact class match is required; coordinates are compared as boxed Integers
                // with equals, not by reference.
                if (this.getClass() == object.getClass()) {
                    object = (RoundedPoint)object;
                    if (this.x.equals(((RoundedPoint)object).x)) {
                        if (this.y.equals(((RoundedPoint)object).y)) {
                            bl3 = bl2;
                        } else {
                            bl3 = false;
                        }
                    } else {
                        bl3 = false;
                    }
                }
            }
        }
        return bl3;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, e.g. (1, 2) hashes to 33.
        return this.x.hashCode() * 31 + this.y.hashCode();
    }

    @Override
    public final String toString() {
        return this.x + "," + this.y;
    }
}

/*
 * Mutable key built from two ints and an object, with equality and hashing over all three. An
 * empty static ArrayDeque is created when the class loads.
 */
package ixravio;

import java.util.ArrayDeque;

public final class ReusableKey {
    public static final ArrayDeque pool;

    public int first;

    public int second;

    public Object value;

    static {
        char[] cArr = AndroidUtils.HEX_DIGITS;
        pool = new ArrayDeque(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ReusableKey) {
            ReusableKey reusableKey = (ReusableKey) obj;
            // value must be non-null, or equals and hashCode throw NullPointerException.
            if (this.second == reusableKey.second && this.first == reusableKey.first && this.value.equals(reusableKey.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is value.hashCode() + (first*31 + second)*31. For first 1 and second 2 this
        // adds (31+2)*31 = 1023 to the value's hash.
        return this.value.hashCode() + (((this.first * 31) + this.second) * 31);
    }
}

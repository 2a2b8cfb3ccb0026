/*
 * Immutable pair of ints with value equality; e.g. (5, 7) prints as "5(7)".
 */
package ixravio;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int n, int n2) {
        this.first = n;
        this.second = n2;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof IntPair)) {
            return false;
        }
        object = (IntPair)object;
        if (this.first == ((IntPair)object).first && this.second == ((IntPair)object).second) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR of both fields, so swapped pairs like (1, 2) and (2, 1) share hash 3 while staying
        // unequal.
        return this.first ^ this.second;
    }

    @Override
    public final String toString() {
        return this.first + "(" + this.second + ')';
    }
}

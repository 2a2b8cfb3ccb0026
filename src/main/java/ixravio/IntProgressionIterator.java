/*
 * Iterates an int progression from start to end by step, where end must be a value the progression
 * actually reaches. For start 1, end 7 and step 3 it yields 1, 4, 7.
 */
package ixravio;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int end;
    public boolean hasNextValue;
    public int nextValue;

    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean z = false;
        // A positive step needs start <= end; a zero or negative step needs start >= end. An empty
        // progression parks nextValue at end with hasNextValue false, so nextInt then throws.
        if (step <= 0 ? start >= end : start <= end) {
            z = true;
        }
        this.hasNextValue = z;
        this.nextValue = !z ? end : start;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final int nextInt() {
        int value = this.nextValue;
        if (value != this.end) {
            this.nextValue += this.step;
        } else {
            if (!this.hasNextValue) {
                throw new NoSuchElementException();
            }
            this.hasNextValue = false;
        }
        return value;
    }
}

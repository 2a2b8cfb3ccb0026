package ixravio;

import java.util.Arrays;

public final class CompactBitSet implements Cloneable {

    public int size;
    public int[] bits;

    public CompactBitSet(int size) {
        this.size = size;
        // One int per 32 bits, rounded up: size 33 needs 2 ints.
        bits = new int[(size + 31) / 32];
    }

    /**
     * Leaves bits null. Only clone uses it, and it fills both fields.
     */
    public CompactBitSet() {
    }

    /**
     * Checks if a specific bit is set.
     *
     * @param i the bit to check.
     * @return true if it is set.
     */
    public boolean isSet(int i) {
        // i must lie within 0..size-1; it is not checked against size.
        return (bits[i / 32] & (1 << (i & 0x1f))) != 0;
    }

    /**
     * Sets the specified bit.
     *
     * @param i the bit to set.
     */
    public void set(int i) {
        // There is no check against size. Indices up to bits.length*32-1 are accepted and later
        // counted by equals.
        bits[i / 32] |= 1 << (i & 0x1f);
    }

    /**
     * Returns the next bit that is set, or the size.
     *
     * @param from the bit to start checking on (inclusive).
     */
    public int nextSetBit(int from) {
        int size = this.size;
        if (from >= size) {
            return size;
        }
        // For from = 37 the search starts in word 1, and the mask below clears that word's bits
        // 0..4.
        int bitsOffset = from / 32;
        int currentBits = bits[bitsOffset];
        // mask off lesser bits first
        currentBits &= ~((1 << (from & 0x1f)) - 1);
        while (currentBits == 0) {
            bitsOffset++;
            if (bitsOffset == bits.length) {
                return size;
            }

            currentBits = bits[bitsOffset];
        }
        int result = (bitsOffset * 32) + Integer.numberOfTrailingZeros(currentBits);
        // Capped so that bits past size are never returned.
        return result > size ? size : result;
    }

    /**
     * Returns the next bit that is not set, or the size.
     *
     * @param from the bit to start checking on (inclusive).
     * @return the next clear bit.
     */
    public int nextClearBit(int from) {
        int size = this.size;
        if (from >= size) {
            return size;
        }
        int bitsOffset = from / 32;
        // Inverted so clear bits read as ones. In the last word the unused high bits also read as
        // clear, and the cap to size absorbs them: size 40 with every bit set gives 40.
        int currentBits = ~bits[bitsOffset];
        // mask off lesser bits first
        currentBits &= ~((1 << (from & 0x1f)) - 1);
        while (currentBits == 0) {
            bitsOffset++;
            if (bitsOffset == bits.length) {
                return size;
            }

            currentBits = ~bits[bitsOffset];
        }
        int result = (bitsOffset * 32) + Integer.numberOfTrailingZeros(currentBits);
        return result > size ? size : result;
    }

    /**
     * Returns true if no bit is set in the specified range.
     *
     * @param start first bit to check
     * @param end first bit not to check
     * @return true if no bit is set in the specified range
     */
    public boolean isRangeClear(int start, int end) {
        if (end < start || start < 0 || end > this.size) {
            throw new IllegalArgumentException();
        }
        if (end == start) {
            return true; // empty range matches
        }
        end--; // will be easier to treat this as the last value we want to check
        int firstInt = start / 32;
        int lastInt = end / 32;
        for (int i = firstInt; i <= lastInt; i++) {
            int firstBit = i > firstInt ? 0 : start & 0x1F;
            int lastBit = 0x1F & (i < lastInt ? 31 : end);
            // Sets bits firstBit..lastBit. For lastBit 31, 2 << 31 overflows to 0 and the result
            // is still every bit from firstBit up. For firstBit 3 and lastBit 5 it gives 64 - 8 =
            // 56.
            int mask = (2 << lastBit) - (1 << firstBit);
            if ((bits[i] & mask) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reverses all bits in the set.
     */
    public void reverse() {
        int[] newBits = new int[bits.length];
        // reverse all int's first
        int len = ((size - 1) / 32) + 1;
        int oldBitsLen = len;
        for (int i = 0; i < len; i++) {
            // Each step swaps neighbouring groups of 1, 2, 4, 8 and 16 bits, which reverses the
            // word. The masks drop the sign-extended upper half of the long.
            long x = bits[i];
            x = ((x >> 1) & 0x55555555L) | ((x & 0x55555555L) << 1);
            x = ((x >> 2) & 0x33333333L) | ((x & 0x33333333L) << 2);
            x = ((x >> 4) & 0x0f0f0f0fL) | ((x & 0x0f0f0f0fL) << 4);
            x = ((x >> 8) & 0x00ff00ffL) | ((x & 0x00ff00ffL) << 8);
            x = ((x >> 16) & 0x0000ffffL) | ((x & 0x0000ffffL) << 16);
            newBits[len - 1 - i] = (int) x;
        }
        // now correct the int's if the bit size isn't a multiple of 32
        if (size != (oldBitsLen * 32)) {
            // After reversal the bits sit at the top of the used words. Size 40 spans 64 slots, so
            // every bit is shifted down by 24 across word borders.
            int leftOffset = (oldBitsLen * 32) - size;
            int currentInt = newBits[0] >>> leftOffset;
            for (int i = 1; i < oldBitsLen; i++) {
                int nextInt = newBits[i];
                currentInt |= nextInt << (32 - leftOffset);
                newBits[i - 1] = currentInt;
                currentInt = nextInt >>> leftOffset;
            }
            newBits[oldBitsLen - 1] = currentInt;
        }
        this.bits = newBits;
    }

    @Override
    public Object clone() {
        CompactBitSet clone = new CompactBitSet();
        // The array is copied, so changes to the clone leave this set alone.
        clone.bits = this.bits.clone();
        clone.size = this.size;
        return clone;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CompactBitSet)) {
            return false;
        }
        CompactBitSet other = (CompactBitSet) o;
        return size == other.size && Arrays.equals(bits, other.bits);
    }

    @Override
    public int hashCode() {
        return 31 * size + Arrays.hashCode(bits);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(size);
        for (int i = 0; i < size; i++) {
            // A space goes before every group of 8 bits, including the first.
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(isSet(i) ? 'X' : '.');
        }
        return result.toString();
    }
}

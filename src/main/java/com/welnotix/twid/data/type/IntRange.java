/*
 * Immutable pair of int bounds with a text form: parse accepts "", "*", a single number or
 * "low,high", and toString writes the two shared constants as "" and "*" and every other range as
 * "low,high".
 */
package com.welnotix.twid.data.type;

public final class IntRange {

    public final int low;
    public final int high;

    public IntRange(int low, int high) {
        this.low = low;
        this.high = high;
    }

    /** The third argument is ignored. */
    public IntRange(int low, int high, int ignored) {
        this.low = low;
        this.high = high;
    }

    public static IntRange parse(String str) {
        if (str == null) {
            return null;
        }
        if (str.equals("")) {
            return IntRanges.EMPTY;
        }
        if (str.equals("*")) {
            return IntRanges.ANY;
        }
        // e.g. "3,7" gives low 3 and high 7, and "4" gives 4 to 4; parts past the second are
        // ignored, and a non-numeric part throws NumberFormatException.
        String[] temp = str.split(",");
        if (temp.length == 1) {
            int i = Integer.valueOf(temp[0]);
            return new IntRange(i, i);
        }
        return new IntRange(Integer.valueOf(temp[0]), Integer.valueOf(temp[1]));
    }

    @Override
    public String toString() {
        // Compares by reference, so only the shared IntRanges constants print as "" or "*"; a
        // separate range with equal bounds prints its numbers.
        if (this == IntRanges.EMPTY) {
            return "";
        }
        if (this == IntRanges.ANY) {
            return "*";
        }
        return low + "," + high;
    }

}

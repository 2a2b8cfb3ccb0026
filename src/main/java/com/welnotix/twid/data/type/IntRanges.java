package com.welnotix.twid.data.type;

/**
 * The two shared ranges IntRange.parse gives for "" (nothing) and "*" (every value).
 */
public final class IntRanges {
    public static final IntRange EMPTY = new IntRange(0, -1);
    public static final IntRange ANY = new IntRange(Integer.MIN_VALUE, Integer.MAX_VALUE);

    private IntRanges() {
    }
}

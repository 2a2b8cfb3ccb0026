package com.welnotix.mid.core;

/**
 * Enums that the code keeps as plain numbers: a constant is its ordinal plus 1, and 0 means none.
 * A stored value is the ordinal.
 */
public final class EnumCodes {
    private EnumCodes() {
    }

    /** The constants of an enum with count members: 1..count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The value a constant is stored as: its ordinal. */
    public static int ordinal(int constant) {
        if (constant == 0) {
            throw null;
        }
        return constant - 1;
    }

    /** Same as ordinal: the stored code of a constant. */
    public static int codeOf(int constant) {
        return ordinal(constant);
    }

    /** The constant a stored value stands for. */
    public static int fromValue(int stored) {
        return stored + 1;
    }
}

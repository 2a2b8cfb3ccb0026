/*
 * Builds a table once, in a static initializer, that maps StatusType ordinals to the case numbers
 * 1 to 4 used by switch statements.
 */
package ixravio;

public abstract class EnumSwitchMap {
    // Maps enum ordinals to the case numbers used by switch statements
    public static final int[] $SwitchMap$ixravio$StatusType;

    static {
        // Any ordinal past 3 keeps the value 0, which matches no case.
        int[] is = new int[StatusType.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ixravio$StatusType = is;
    }
}

/*
 * Builds a lookup table sized by FormHelpers.prefixOfSequence(3) and fills slots 0, 1 and 2 with
 * 1, 2 and 3; any further slots stay 0.
 */
package ixravio;

public abstract class FieldSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[FormHelpers.prefixOfSequence(3).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}

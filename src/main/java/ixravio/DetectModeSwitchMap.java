/*
 * Builds a lookup table sized to the DetectMode values: slot 3 holds 1, slot 2 holds 2, and every
 * other slot stays 0.
 */
package ixravio;

import com.dalverix.mobile.recognition.model.DetectMode;

public abstract class DetectModeSwitchMap {
    public static final int[] $SwitchMap$ixravio$DetectMode;

    static {
        int[] iArr = new int[DetectMode.values().length];
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$ixravio$DetectMode = iArr;
    }
}

package ixravio;

/**
 * Small string builders that the decompiled callers share.
 */
public final class Strings {
    private Strings() {
    }

    /** The name followed by the index: (3, "accessibility_teach") gives "accessibility_teach3". */
    public static String concatIndex(int index, String name) {
        return name + index;
    }
}

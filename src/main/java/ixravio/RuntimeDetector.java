/*
 * Probes the class path once, during class initialization, for libcore.io.Memory and for
 * Robolectric. isAndroidRuntime is true only when the first class loads and the second does not.
 */
package ixravio;

/** Utility class that contains useful methods to detect the runtime environment being used. */
public abstract class RuntimeDetector {

    public static final Class<?> ANDROID_MEMORY_CLASS = findMemoryClass();
    public static final boolean ROBOLECTRIC_PRESENT = detectRobolectric();

    public static boolean isAndroidRuntime() {
        return ANDROID_MEMORY_CLASS != null && !ROBOLECTRIC_PRESENT;
    }

    private static Class<?> findMemoryClass() {
        // Any Throwable, linkage errors included, becomes null, so this lookup never fails static
        // initialization.
        try {
            return Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static boolean detectRobolectric() {
        try {
            return Class.forName("org.robolectric.Robolectric") != null;
        } catch (Throwable ignored) {
            return false;
        }
    }
}

/*
 * Reads the Android SDK level once, at class load, through reflection, so the class also loads
 * where android.os.Build is absent; any lookup failure leaves sdkVersion null.
 */
package ixravio;

public abstract class BuildInfo {
    // Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive
    public static final Integer sdkVersion;

    static {
        Integer fallback = null;
        Integer value;
        try {
            Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (field instanceof Integer) {
                value = (Integer) field;
            } else {
                value = null;
            }
        } catch (Throwable unused) {
            value = null;
        }
        sdkVersion = value != null && value.intValue() > 0 ? value : fallback;
    }
}

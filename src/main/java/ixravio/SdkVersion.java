/*
 * Reads Build.VERSION.SDK_INT by reflection once, at class load; sdkInt stays null if the lookup
 * fails, the value is not an Integer, or it is not positive.
 */
package ixravio;

public abstract class SdkVersion {
    public static final Integer sdkInt;

    static {
        Object value;
        Integer num;
        try {
            value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (Throwable th) {
            value = null;
        }
        if (value instanceof Integer) {
            num = (Integer) value;
        } else {
            num = null;
        }
        sdkInt = (num != null && num.intValue() > 0) ? num : null;
    }
}

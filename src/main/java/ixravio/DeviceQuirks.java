/*
 * Reports whether the device maker, lowercased with English locale rules, is exactly lge or
 * samsung.
 */
package ixravio;

import android.os.Build;

import java.util.Locale;

public abstract class DeviceQuirks {
    public static boolean isLgeOrSamsung() {
        String str = Build.MANUFACTURER;
        Locale locale = Locale.ENGLISH;
        return str.toLowerCase(locale).equals("lge") || str.toLowerCase(locale).equals("samsung");
    }
}

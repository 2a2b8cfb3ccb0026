/*
 * Supplies the ICU UTC time zone through a static helper.
 */
package ixravio;

import android.icu.util.TimeZone;

public abstract class TimeZones
{
    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }
}

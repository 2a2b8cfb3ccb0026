package com.welnotix.twid.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Device and format helpers of the certificate client. Dates are given as yyyyMMddHHmmss in Taipei
 * time, the form the client reads them back in; batch values are joined with "#", the separator
 * batch input is split on.
 */
public final class CpuUtil {

    public static int getCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static String formatDate(Date date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.TAIWAN);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Taipei"));
        return format.format(date);
    }

    public static String join(List<?> values) {
        StringBuilder joined = new StringBuilder();
        boolean first = true;
        for (Object value : values) {
            joined.append(first ? "" : "#").append(value);
            first = false;
        }
        return joined.toString();
    }
}

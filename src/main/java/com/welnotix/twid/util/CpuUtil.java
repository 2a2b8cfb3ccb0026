package com.welnotix.twid.util;

/**
 * Device helpers of the certificate client.
 */
public final class CpuUtil {

    public static int getCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}

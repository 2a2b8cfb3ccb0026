package com.dalverix.android.forms.config;

/**
 * Process-wide switches of the older screens. PublishActivity sets initialized when the start-up
 * chain begins; EmptyActivity opens a pushed query result only while queryEnabled is on;
 * SeExpiredResponseHandler clears useLogging once an expired password is kept.
 */
public class AppConfig {
    public static boolean initialized = false;
    public static boolean queryEnabled = true;
    public static boolean useLogging;
}

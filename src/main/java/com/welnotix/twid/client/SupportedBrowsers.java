package com.welnotix.twid.client;

/**
 * The browsers a web link may be handed to.
 */
public final class SupportedBrowsers {
    public static final String[] packageNames = {"com.android.chrome", "org.mozilla.firefox", "com.sec.android.app.sbrowser"};

    private SupportedBrowsers() {
    }
}

/*
 * Names the two Android browser packages, both as enum constants and as a read-only list of the
 * same package strings.
 */
package com.welnotix.twid.client;


import java.util.Arrays;
import java.util.List;

public enum BrowserPackage {
    CHROME("com.android.chrome"),
    ANDROID("com.android.browser");

    public final static List<String> BROWSER_PACKAGES = java.util.Collections.unmodifiableList(Arrays.asList(
            "com.android.browser",
            "com.android.chrome"
    ));

    BrowserPackage(String packageName) {

    }
}

package com.welnotix.twid.config;

import android.content.Context;

/**
 * Holds the one TwidConfig of the process, made by the first init.
 */
public final class ConfigManager {
    public static TwidConfig instance;

    private ConfigManager() {
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new TwidConfig(context.getApplicationContext());
        }
    }
}

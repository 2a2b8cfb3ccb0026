/*
 * Turns the stored language choice into a Locale and applies it in one of two ways. wrapContext
 * returns a new context with that locale and leaves the base as it is. applyLocale changes the JVM
 * default locale and updates the given context's resources and the application's resources in
 * place.
 */
package com.dalverix.android.forms.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language chosen from R.array.lang_Arr ("sl": "0" zh-TW, "1" English; "" follows the
 * device).
 */
public class LocaleUtils {

    static Locale toLocale(String sl) {
        if ("0".equals(sl)) return Locale.TAIWAN;
        if ("1".equals(sl)) return Locale.ENGLISH;
        // Any other value, including "", gives null, and callers then leave the locale unchanged.
        return null;
    }

    public static Context wrapContext(Context base, String sl) {
        Locale locale = toLocale(sl);
        if (locale == null) return base;
        // The copy keeps the rest of the current configuration and changes only the locale.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }

    @SuppressWarnings("deprecation")
    public static void applyLocale(Context context, String sl) {
        Locale locale = toLocale(sl);
        if (locale == null) return;
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        Context app = context.getApplicationContext();
        // The application's resources are updated too, unless the context passed in is the
        // application itself.
        if (app != null && app != context) {
            app.getResources().updateConfiguration(config, res.getDisplayMetrics());
        }
    }

    /**
     * 0 gives zh-TW and 1 gives English; any other number changes nothing.
     */
    public static void setLocale(Context context, int which) {
        applyLocale(context, String.valueOf(which));
    }
}

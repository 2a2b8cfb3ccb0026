/*
 * Holds two mutable statics shared across the app: a SyncCallback for preferences and a default
 * Locale, English to start with.
 */
package ixravio;

import java.util.Locale;

public abstract class AppConstants {
    public static SyncCallback preferences;
    public static Locale defaultLocale = Locale.ENGLISH;
}

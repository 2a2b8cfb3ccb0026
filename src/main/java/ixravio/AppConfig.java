package ixravio;

/** App-wide settings that the screens share. */
public final class AppConfig {
    /** "TW" or "US": the language the app shows and sends as lang. */
    public static String region = "";
}

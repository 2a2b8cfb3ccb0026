package com.welnotix.twid.util;

/**
 * Text helpers of the client.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /** The text with its first letter upper-case; null and "" stay as they are. */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}

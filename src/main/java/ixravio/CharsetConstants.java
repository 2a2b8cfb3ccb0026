/*
 * Reads the JVM default charset once at class load and records whether it is Shift_JIS or EUC-JP,
 * ignoring case.
 */
package ixravio;

import java.nio.charset.Charset;

public abstract class CharsetConstants {
    public static final String defaultCharsetName = Charset.defaultCharset().name();
    public static final boolean isJapaneseCharset = "Shift_JIS".equalsIgnoreCase(CharsetConstants.defaultCharsetName) || "EUC-JP".equalsIgnoreCase(CharsetConstants.defaultCharsetName);
}

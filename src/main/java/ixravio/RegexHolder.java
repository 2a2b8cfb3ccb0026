/*
 * Wraps a compiled regular expression as a Serializable value whose string form is the source
 * pattern text.
 */
package ixravio;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * 封裝常規表達式物件
 */
public final class RegexHolder implements Serializable {

    /**
     * 建構子
     * @param regexText 常規表達式文本
     */
    public RegexHolder(final String regexText) {
        // Malformed text makes Pattern.compile throw PatternSyntaxException, so an invalid
        // expression fails at construction.
        final Pattern regex = Pattern.compile(regexText);
        VerifyUtilsKt.checkNotNullNamed(regex, "compile(...)");
        this.pattern = regex;
    }

    public final Pattern pattern;

    /**
     * 重寫 toString method，取得常規表達式文本
     */
    @Override
    public String toString() {
        String text = this.pattern.toString();
        VerifyUtilsKt.checkNotNullNamed(text, "toString(...)");
        return text;
    }
}

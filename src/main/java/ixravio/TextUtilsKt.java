/*
 * Static string helpers: replace-all with optional case folding, prefix and suffix tests, and
 * null-tolerant case-insensitive equality. The rest are a case-insensitive comparator, a
 * Unicode-aware blank test and repetition. None of them keeps state. The ignore-case paths of
 * startsWith and startsWithAt both go through regionMatchesImpl, and replace uses
 * StringTrimmer.indexOf for each search.
 */
package ixravio;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class TextUtilsKt extends NumberParsingKt {
    public static String replace(String string, String oldValue, String newValue, boolean ignoreCase) {
        Validate.checkParameterNotNull(string, "<this>");
        int index = StringTrimmer.indexOf(0, string, oldValue, ignoreCase);
        // With no first match the input itself is returned and no builder is allocated.
        if (index < 0) {
            return string;
        }
        int oldValueLength = oldValue.length();
        // A step of at least one keeps each later search moving forward even when oldValue is
        // empty.
        int increment = oldValueLength >= 1 ? oldValueLength : 1;
        int i = string.length() - oldValueLength;
        // Capacity is sized for a single replacement, e.g. "a-b-c" with "-" to "+" gives 5 - 1 + 1
        // = 5; a negative sum means the int overflowed and ends in OutOfMemoryError.
        int j = newValue.length() + i;
        if (j < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder builder = new StringBuilder(j);
        int i2 = 0;
        while (true) {
            // Each pass copies the text from the previous match end up to this match, then the
            // replacement; for "a-b-c" it appends "a+" and then "b+", and the tail "c" follows the
            // loop.
            builder.append(string, i2, index).append(newValue);
            i2 = index + oldValueLength;
            // A match at or past the end stops the loop before searching beyond the string.
            if (index >= string.length()) {
                break;
            }
            index = StringTrimmer.indexOf(index + increment, string, oldValue, ignoreCase);
            // Later searches start at 1 or more, so any match found is at least 1 and a result of
            // 0 or less ends the loop.
            if (index <= 0) {
                break;
            }
        }
        builder.append(string, i2, string.length());
        String string2 = builder.toString();
        Validate.checkNotNullExpressionValue(string2, "toString(...)");
        return string2;
    }

    public static boolean startsWithAt(String string, String prefix, int startIndex, boolean ignoreCase) {
        Validate.checkParameterNotNull(string, "<this>");
        if (!ignoreCase) {
            // Case-sensitive checks use String.startsWith directly, which returns false for a
            // startIndex outside the string.
            return string.startsWith(prefix, startIndex);
        }
        return regionMatchesImpl(string, startIndex, ignoreCase, prefix, 0, prefix.length());
    }

    public static boolean startsWith(String string, String prefix, boolean ignoreCase) {
        Validate.checkParameterNotNull(string, "<this>");
        Validate.checkParameterNotNull(prefix, "prefix");
        if (!ignoreCase) {
            return string.startsWith(prefix);
        }
        return regionMatchesImpl(string, 0, ignoreCase, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String string, String suffix) {
        Validate.checkParameterNotNull(string, "<this>");
        Validate.checkParameterNotNull(suffix, "suffix");
        // Always case-sensitive; there is no ignoreCase parameter here.
        return string.endsWith(suffix);
    }

    public static boolean equalsIgnoreCase(String string, String other) {
        // Two nulls count as equal; a non-null string against null gives false from
        // String.equalsIgnoreCase.
        if (string == null) {
            return other == null;
        }
        return string.equalsIgnoreCase(other);
    }

    public static Comparator caseInsensitiveOrder() {
        // Returns the JDK comparator, which orders "apple" before "Banana" regardless of case.
        Comparator<String> comparatorCASE_INSENSITIVE_ORDER = String.CASE_INSENSITIVE_ORDER;
        Validate.checkNotNullExpressionValue(comparatorCASE_INSENSITIVE_ORDER, "CASE_INSENSITIVE_ORDER");
        return comparatorCASE_INSENSITIVE_ORDER;
    }

    public static boolean isBlank(String string) {
        Validate.checkParameterNotNull(string, "<this>");
        // An empty string skips the scan and counts as blank.
        int length = string.length();
        boolean blank = true;
        if (length != 0) {
            IntProgression indices = new IntRange(0, string.length() - 1, 1);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator iterator = indices.iterator();
                char charAt;
                // Blank only when every character is whitespace
                do {
                    if (!((IntProgressionIterator) iterator).hasNext) {
                        return blank;
                    }
                    // isSpaceChar also accepts Unicode space separators such as the no-break space
                    // U+00A0, which isWhitespace rejects.
                    charAt = string.charAt(((IntIterator) iterator).nextInt());
                } while (Character.isWhitespace(charAt) || Character.isSpaceChar(charAt));
                // Reached at the first character that is neither, e.g. the 'a' in " a", while "
                // \t" runs out of characters and stays blank.
                blank = false;
            }
        }
        return blank;
    }

    public static final boolean regionMatchesImpl(String region, int thisOffset, boolean ignoreCase, String string, int otherOffset, int length) {
        Validate.checkParameterNotNull(region, "<this>");
        Validate.checkParameterNotNull(string, "other");
        if (!ignoreCase) {
            // Both regionMatches overloads return false rather than throwing when an offset is
            // negative or a region runs past the end of either string.
            return region.regionMatches(thisOffset, string, otherOffset, length);
        }
        return region.regionMatches(ignoreCase, thisOffset, string, otherOffset, length);
    }

    public static String repeat(int n, String string) {
        String string2;
        if (!(n >= 0)) {
            // Negative counts are rejected before any special case is tried.
            throw new IllegalArgumentException(("Count 'n' must be non-negative, but was " + n + '.').toString());
        }
        switch (n) {
            case 0:
                return "";
            case 1:
                // A count of one returns the string's own value without building anything.
                return string.toString();
            default:
                switch (string.length()) {
                    case 0:
                        string2 = "";
                        break;
                    case 1:
                        char ch = string.charAt(0);
                        // A single character is filled into an array of length n, so "x" with n =
                        // 4 gives "xxxx".
                        char[] chars = new char[n];
                        for (int index = 0; index < n; index++) {
                            chars[index] = ch;
                        }
                        string2 = new String(chars);
                        break;
                    default:
                        // Capacity is the string length times n, the exact length of the result.
                        StringBuilder stringBuilder = new StringBuilder(string.length() * n);
                        int last = new IntRange(1, n, 1).last;
                        boolean hasNext = 1 <= last;
                        int current = hasNext ? 1 : last;
                        // Append the string once for each value in 1..n
                        while (hasNext) {
                            // For "ab" with n = 3 (last 3), the first two passes step current from
                            // 1 to 2 to 3, the third sees current == last and clears hasNext, and
                            // the three appends give "ababab".
                            if (current == last) {
                                if (!hasNext) {
                                    throw new NoSuchElementException();
                                }
                                hasNext = false;
                            } else {
                                current++;
                            }
                            stringBuilder.append((CharSequence) string);
                        }
                        string2 = stringBuilder.toString();
                        Validate.checkNotNull(string2);
                        break;
                }
                return string2;
        }
    }
}

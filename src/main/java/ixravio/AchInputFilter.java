/*
 * Cleans text typed or pasted into a field by deleting every character in the inserted range that
 * falls outside a fixed ASCII set chosen by kind. Android calls filter for each edit, and the
 * returned string replaces the inserted span, so removed characters never reach the field. The
 * pattern is compiled anew on each call.
 */
package ixravio;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/*
 * Strips characters outside an allowed set: kinds 0, 2 and 4 keep letters, digits and ".+/-";
 * the other kinds keep only letters and digits.
 */
public final class AchInputFilter implements InputFilter {

    /**
     * Selects the allowed set. Any value other than 0, 2 or 4, negative ones included, falls to
     * the letters-and-digits set.
     */
    public final int kind;

    public AchInputFilter(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Stays null when source is null. Returning null tells Android to keep the edit as
        // proposed.
        String filtered = null;
        switch (this.kind) {
            case 0: {
                if (source != null) {
                    // Only the inserted slice start..end is filtered. Neither dest nor the
                    // replaced range dstart..dend is consulted, so no length or position rule
                    // applies.
                    CharSequence part = source.subSequence(start, end);
                    if (part != null) {
                        // A-Za-z and \d cover ASCII only, so accented letters and spaces are
                        // dropped; for example "a.b c+1" becomes "a.bc+1".
                        Pattern pattern = Pattern.compile("[^A-Za-z\\d.+/\\-]");
                        filtered = pattern.matcher(part).replaceAll("");
                    }
                }
                return filtered;
            }
            case 1: {
                if (source != null) {
                    CharSequence part = source.subSequence(start, end);
                    if (part != null) {
                        // Here "a.b c+1" becomes "abc1". When every character is removed, the
                        // empty result deletes the whole insertion.
                        Pattern pattern = Pattern.compile("[^A-Za-z\\d]");
                        filtered = pattern.matcher(part).replaceAll("");
                    }
                }
                return filtered;
            }
            case 2: {
                if (source != null) {
                    CharSequence part = source.subSequence(start, end);
                    if (part != null) {
                        Pattern pattern = Pattern.compile("[^A-Za-z\\d.+/\\-]");
                        filtered = pattern.matcher(part).replaceAll("");
                    }
                }
                return filtered;
            }
            case 3: {
                if (source != null) {
                    CharSequence part = source.subSequence(start, end);
                    if (part != null) {
                        Pattern pattern = Pattern.compile("[^A-Za-z\\d]");
                        filtered = pattern.matcher(part).replaceAll("");
                    }
                }
                return filtered;
            }
            case 4: {
                if (source != null) {
                    CharSequence part = source.subSequence(start, end);
                    if (part != null) {
                        Pattern pattern = Pattern.compile("[^A-Za-z\\d.+/\\-]");
                        filtered = pattern.matcher(part).replaceAll("");
                    }
                }
                return filtered;
            }
            default: {
                if (source != null) {
                    CharSequence part = source.subSequence(start, end);
                    if (part != null) {
                        Pattern pattern = Pattern.compile("[^A-Za-z\\d]");
                        filtered = pattern.matcher(part).replaceAll("");
                    }
                }
                return filtered;
            }
        }
    }
}

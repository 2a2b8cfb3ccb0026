/*
 * Parses a string to Double when it matches a shared regex, returning null on a mismatch or a
 * parse failure.
 */
package ixravio;

public abstract class NumericUtils extends AbstractHolderBase {
    public static Double parseDoubleOrNull(String str) {
        Double d = null;
        try {
            if (RegexConstants.instance.pattern.matcher(str).matches()) {
                d = Double.parseDouble(str);
            }
        } catch (NumberFormatException unused) {
        }
        return d;
    }
}

/*
 * Parses a decimal string into an Integer (s0) or a Long (t0). Each returns null rather than
 * throwing for empty input, a lone sign, a non-digit or an out-of-range value. Both build the
 * value as a negative number, so the limit of MIN_VALUE can be reached exactly, and negate the
 * result at the end for positive input.
 */
package ixravio;

public abstract class NumberParsingKt extends NumericUtils {
    public static Integer s0(String str) {
        int limit;
        int i;
        boolean isNegative;
        VerifyUtilsKt.checkParameterNotNull(str, "<this>");
        AppUtilsKt.checkRadix(10);
        int length = str.length();
        Integer numValueOf = null;
        if (length != 0) {
            char firstChar = str.charAt(0);
            limit = -2147483647;
            // A first character below '0' must be '-' or '+'. A lone sign or any other character
            // returns null, and '-' widens the limit to MIN_VALUE.
            if (VerifyUtilsKt.compareInts(firstChar, 48) < 0) {
                if (length == 1) {
                    return null;
                }
                if (firstChar != '-') {
                    if (firstChar != '+') {
                        return null;
                    }
                    isNegative = false;
                } else {
                    limit = Integer.MIN_VALUE;
                    isNegative = true;
                }
                i = 1;
            } else {
                isNegative = false;
                i = 0;
            }
            // multMin starts at a fixed threshold. Only once result drops below it is the exact
            // bound limit / 10 computed and compared, so short inputs skip the division.
            int multMin = -59652323;
            int result = 0;
            while (i < length) {
                int digit = Character.digit((int) str.charAt(i), 10);
                if (digit < 0) {
                    return null;
                }
                // For "2147483648", the ninth digit leaves result at -214748364, which is not
                // below limit / 10 = -214748364, so parsing continues to the last digit.
                if (result < multMin && (multMin != -59652323 || result < (multMin = limit / 10))) {
                    return null;
                }
                int scaled = result * 10;
                // Rejects the step whose subtraction would pass the limit. For "2147483648" the
                // check is -2147483640 < -2147483647 + 8, so it returns null; for "-2147483648"
                // the limit is MIN_VALUE and the step passes.
                if (scaled < limit + digit) {
                    return null;
                }
                result = scaled - digit;
                i++;
            }
            // The negative accumulator is already the answer for '-' input and is negated for all
            // other input.
            numValueOf = isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
        }
        return numValueOf;
    }

    /**
     * Same scheme as s0, using long arithmetic and Long.MIN_VALUE as the negative limit.
     */
    public static Long t0(String str) {
        boolean z;
        VerifyUtilsKt.checkParameterNotNull(str, "<this>");
        AppUtilsKt.checkRadix(10);
        int length = str.length();
        Long lValueOf = null;
        if (length != 0) {
            int i = 0;
            char firstChar = str.charAt(0);
            long limit = -9223372036854775807L;
            if (VerifyUtilsKt.compareInts(firstChar, 48) < 0) {
                if (length == 1) {
                    return null;
                }
                if (firstChar != '-') {
                    if (firstChar != '+') {
                        return null;
                    }
                    z = false;
                } else {
                    limit = Long.MIN_VALUE;
                    z = true;
                }
                i = 1;
            } else {
                z = false;
            }
            long result = 0;
            long multMin = -256204778801521550L;
            while (i < length) {
                int digit = Character.digit((int) str.charAt(i), 10);
                if (digit < 0) {
                    return null;
                }
                if (result < multMin && (multMin != -256204778801521550L || result < (multMin = limit / 10))) {
                    return null;
                }
                long scaled = result * 10;
                long digitValue = digit;
                if (scaled < limit + digitValue) {
                    return null;
                }
                result = scaled - digitValue;
                i++;
            }
            lValueOf = z ? Long.valueOf(result) : Long.valueOf(-result);
        }
        return lValueOf;
    }
}

/*
 * Decodes two PDF417 compaction modes from codeword arrays. decodeNumeric reads a group of
 * codewords as one base-900 number, using powers precomputed in a static table. decodeText first
 * splits codewords into base-30 values, noting byte shifts and resets. It then runs those values
 * through a sub-mode state machine that appends to the caller's StringBuilder, and returns the
 * index where text ended so the caller can resume in the next mode.
 */
package ixravio;

import java.math.BigInteger;
import java.nio.charset.Charset;

public abstract class Pdf417Decoder {
    /**
     * 25 entries, for mixed values 0–24. Value 25 latches to punctuation instead.
     */
    public static final char[] MIXED_CHARS = "0123456789&\r\t,:#-.$/+%*=^".toCharArray();
    /**
     * 29 entries, for punctuation values 0–28. Value 29 returns to upper.
     */
    public static final char[] PUNCTUATION_CHARS = ";<>@[\\]_`~!\r\t,:\n-.$/\"|*()?{}'".toCharArray();
    /**
     * Holds 900^0 through 900^15, so decodeNumeric accepts at most 16 codewords. A larger count
     * indexes past the end of the table.
     */
    public static final BigInteger[] POWERS_OF_900 = new BigInteger[16];
    public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

    static {
        POWERS_OF_900[0] = BigInteger.ONE;
        BigInteger valueOf = BigInteger.valueOf(900);
        POWERS_OF_900[1] = valueOf;
        int i = 2;
        while (true) {
            BigInteger[] bigIntegerArr = POWERS_OF_900;
            if (i >= bigIntegerArr.length) {
                break;
            }
            bigIntegerArr[i] = bigIntegerArr[i - 1].multiply(valueOf);
            i++;
        }
    }

    /**
     * Weights codeword i2 by 900^(i-1-i2) and sums the results. The decimal form must start with
     * '1', which is dropped, and anything else raises DecodeException. Example: codewords 11 and
     * 111 give 11*900+111 = 10011, returned as "0011". Codewords 1 and 0 give 900, which fails.
     */
    public static String decodeNumeric(int i, int[] iArr) throws DecodeException {
        BigInteger valueOf = BigInteger.ZERO;
        for (int i2 = 0; i2 < i; i2++) {
            valueOf = valueOf.add(POWERS_OF_900[(i - i2) - 1].multiply(BigInteger.valueOf((long) iArr[i2])));
        }
        String bigInteger = valueOf.toString();
        if (bigInteger.charAt(0) == '1') {
            return bigInteger.substring(1);
        }
        throw DecodeException.create();
    }

    public static int decodeText(int[] iArr, int i, StringBuilder sb) {
        // iArr[0] bounds the codeword data. Each codeword yields at most two values, hence twice
        // the remaining count.
        int[] iArr2 = new int[((iArr[0] - i) << 1)];
        // Parallel to iArr2: at a 913 marker's slot it holds the codeword that follows, which is
        // later appended as a raw char.
        int[] iArr3 = new int[iArr2.length];
        int i2 = 0;
        boolean z = false;
        while (i < iArr[0] && !z) {
            int i4 = i + 1;
            int i5 = iArr[i];
            // Values below 900 split into a high and a low base-30 digit, e.g. 57 gives 1 and 27.
            if (i5 < 900) {
                iArr2[i2] = i5 / 30;
                iArr2[i2 + 1] = i5 % 30;
                i2 += 2;
                i = i4;
            } else if (i5 == 913) {
                iArr2[i2] = 913;
                // Consumes two codewords: the 913 marker and the one after it.
                i = i4 + 1;
                iArr3[i2] = iArr[i4];
                i2++;
            } else if (i5 == 900) {
                iArr2[i2] = 900;
                i2++;
                i = i4;
            } else if (i5 == 901 || i5 == 902 || i5 == 922 || i5 == 923 || i5 == 924 || i5 == 928) {
                // Another compaction mode starts here
                z = true;
            } else {
                // Any other codeword from 900 upward is skipped without output.
                i = i4;
            }
        }
        // Sub-modes: 1 upper, 2 lower, 3 mixed, 4 punctuation, 5 upper shift, 6 punctuation shift
        int i6 = 1;
        // i7 remembers the sub-mode to return to after a one-value shift (sub-mode 5 or 6).
        int i7 = 1;
        for (int i8 = 0; i8 < i2; i8++) {
            int i9 = iArr2[i8];
            // c stays 0 for latches, shifts and raw 913 bytes, and the check at the end of the
            // loop skips it.
            char c = 0;
            switch (FormHelpers.toZeroBasedIndex(i6)) {
                // Upper: 0–25 map to A–Z and 26 to a space. 27 latches to lower, 28 to mixed, and
                // 29 shifts to punctuation for one value.
                case 0:
                    if (i9 < 26) {
                        c = (char) (i9 + 65);
                        break;
                    } else if (i9 == 26) {
                        c = ' ';
                        break;
                    } else if (i9 != 27) {
                        if (i9 != 28) {
                            if (i9 != 29) {
                                if (i9 != 913) {
                                    if (i9 == 900) {
                                        i6 = 1;
                                        break;
                                    } else {
                                        break;
                                    }
                                } else {
                                    sb.append((char) iArr3[i8]);
                                    break;
                                }
                            } else {
                                i7 = i6;
                                i6 = 6;
                                break;
                            }
                        } else {
                            i6 = 3;
                            break;
                        }
                    } else {
                        i6 = 2;
                        break;
                    }
                // Lower: 27 is a one-value shift to upper, not a latch, so only the next value
                // comes out in upper case.
                case 1:
                    if (i9 < 26) {
                        c = (char) (i9 + 97);
                        break;
                    } else if (i9 == 26) {
                        c = ' ';
                        break;
                    } else if (i9 != 27) {
                        if (i9 != 28) {
                            if (i9 != 29) {
                                if (i9 != 913) {
                                    if (i9 == 900) {
                                        i6 = 1;
                                        break;
                                    } else {
                                        break;
                                    }
                                } else {
                                    sb.append((char) iArr3[i8]);
                                    break;
                                }
                            } else {
                                i7 = i6;
                                i6 = 6;
                                break;
                            }
                        } else {
                            i6 = 3;
                            break;
                        }
                    } else {
                        i7 = i6;
                        i6 = 5;
                        break;
                    }
                // Mixed: 27 latches to lower, 28 to upper and 25 to punctuation.
                case 2:
                    if (i9 < 25) {
                        c = MIXED_CHARS[i9];
                        break;
                    } else if (i9 == 25) {
                        c = 0;
                        i6 = 4;
                        break;
                    } else if (i9 == 26) {
                        c = ' ';
                        break;
                    } else if (i9 != 27) {
                        if (i9 != 28) {
                            if (i9 != 29) {
                                if (i9 != 913) {
                                    if (i9 == 900) {
                                        i6 = 1;
                                        break;
                                    } else {
                                        break;
                                    }
                                } else {
                                    sb.append((char) iArr3[i8]);
                                    break;
                                }
                            } else {
                                i7 = i6;
                                i6 = 6;
                                break;
                            }
                        } else {
                            i6 = 1;
                            break;
                        }
                    } else {
                        i6 = 2;
                        break;
                    }
                // Punctuation latch: only 29 or 900 leaves it, and both go back to upper.
                case 3:
                    if (i9 < 29) {
                        c = PUNCTUATION_CHARS[i9];
                        break;
                    } else if (i9 == 29) {
                        i6 = 1;
                        break;
                    } else if (i9 == 913) {
                        sb.append((char) iArr3[i8]);
                        break;
                    } else if (i9 == 900) {
                        i6 = 1;
                        break;
                    }
                    break;
                // One-value upper shift: after any value other than 900, it restores the sub-mode
                // saved in i7.
                case 4:
                    if (i9 < 26) {
                        c = (char) (i9 + 65);
                        i6 = i7;
                        break;
                    } else if (i9 == 26) {
                        c = ' ';
                        i6 = i7;
                        break;
                    } else if (i9 != 900) {
                        i6 = i7;
                        break;
                    } else {
                        i6 = 1;
                        break;
                    }
                // One-value punctuation shift: it restores i7, except that 29 and 900 reset to
                // upper.
                case 5:
                    if (i9 < 29) {
                        c = PUNCTUATION_CHARS[i9];
                        i6 = i7;
                        break;
                    } else if (i9 == 29) {
                        i6 = 1;
                        break;
                    } else if (i9 == 913) {
                        sb.append((char) iArr3[i8]);
                        i6 = i7;
                        break;
                    } else {
                        if (i9 == 900) {
                            i6 = 1;
                        } else {
                            i6 = i7;
                        }
                        break;
                    }
            }
            if (c != 0) {
                sb.append(c);
            }
        }
        // Example: data length 3 with codewords 57 and 1 gives values 1, 27, 0, 1. These decode as
        // 'B', a lower latch, 'a' and 'b' for "Bab", and the method returns 3. On a mode-change
        // codeword it returns that codeword's index without consuming it.
        return i;
    }
}

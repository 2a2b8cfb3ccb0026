/*
 * Decodes a five-digit UPC/EAN extension from one scanned row, starting after the guard whose
 * bounds are in startGuard. Each digit code of 10 or more sets one bit in a five-bit mask. The
 * mask must equal an entry of checkDigitParities, and that entry's index must equal a check value
 * computed from the digits. The result holds the digits, two points marking its span on the row
 * and, when the digits encode one, a suggested price.
 */
package ixravio;

import java.util.Arrays;
import java.util.EnumMap;

public final class UpcExtensionDecoder {
    /**
     * Ten five-bit masks. The index of the matching mask is the check value the digits must
     * produce.
     */
    public static final int[] checkDigitParities = {24, 20, 18, 17, 12, 6, 3, 10, 9, 5};
    public final int[] counters;
    public final StringBuilder resultBuilder;

    /**
     * Both branches allocate the same buffers, so the argument does not change behavior. Every
     * decodeRow call reuses the counters and builder, so one instance must not decode two rows at
     * once.
     */
    public UpcExtensionDecoder(int i15) {
        switch (i15) {
            case 1:
                this.counters = new int[4];
                this.resultBuilder = new StringBuilder();
                return;
            default:
                this.counters = new int[4];
                this.resultBuilder = new StringBuilder();
                return;
        }
    }

    public Record decodeRow(int rowNumber, CompactBitSet row, int[] startGuard) throws NotFoundException {
        StringBuilder result = this.resultBuilder;
        result.setLength(0);
        int[] counters = this.counters;
        Arrays.fill(counters, 0, counters.length, 0);
        int size = row.size;
        // Scanning starts at startGuard[1]. The loop stops early if the position runs past the
        // row, and the length check below catches the missing digits.
        int nextSetBit = startGuard[1];
        int i16 = 0;
        int i17 = 0;
        while (i16 < 5) {
            if (nextSetBit >= size) {
                break;
            }
            int decodeDigit = UpcEanDigitReader.decodeDigit(row, counters, nextSetBit, UpcEanDigitReader.UPC_EAN_PATTERNS);
            // Only code % 10 is appended, for example code 13 appends '3'. A code of 10 or more
            // also sets a parity bit below.
            result.append((char) ((decodeDigit % 10) + 48));
            int pieces = counters.length;
            for (int j = 0; j < pieces; j++) {
                nextSetBit += counters[j];
            }
            if (decodeDigit >= 10) {
                // The first digit sets the highest bit: index 0 sets bit 4 and index 4 sets bit 0.
                // For example, codes of 10 or more at indices 1 and 3 give 01010, which is 10.
                i17 |= 1 << (4 - i16);
            }
            if (i16 != 4) {
                // Between digits, the position moves past the next run of set bits to the
                // following gap. After the fifth digit it stays at that digit's end, which becomes
                // the right result point.
                nextSetBit = row.nextClearBit(row.nextSetBit(nextSetBit));
            }
            i16++;
        }
        // Fewer than five digits means the row ran out before the extension ended.
        if (result.length() != 5) {
            throw NotFoundException.INSTANCE;
        }
        for (int i = 0; i < 10; i++) {
            if (i17 == checkDigitParities[i]) {
                String upcEanString = result.toString();
                int length = upcEanString.length();
                int digit = 0;
                // Digits at odd offsets from the end are summed and tripled, the rest are added,
                // and that total times 3 mod 10 is the check value. For "52495": (9+2)*3 + 5+4+5 =
                // 47, 47*3 = 141, giving 1, so the mask must sit at index 1.
                for (int i18 = length - 2; i18 >= 0; i18 -= 2) {
                    digit += upcEanString.charAt(i18) - '0';
                }
                int checkDigit = digit * 3;
                for (int i18 = length - 1; i18 >= 0; i18 -= 2) {
                    checkDigit += upcEanString.charAt(i18) - '0';
                }
                if ((checkDigit * 3) % 10 != i) {
                    throw NotFoundException.INSTANCE;
                }
                String resultString = result.toString();
                EnumMap enumMap;
                if (resultString.length() == 5) {
                    char charAt = resultString.charAt(0);
                    String str;
                    // The leading digit selects the currency; a few "9" codes have fixed meanings.
                    parsePrice:
                    {
                        String currency;
                        if (charAt != '0') {
                            if (charAt != '5') {
                                currency = "";
                                if (charAt == '9') {
                                    if ("90000".equals(resultString)) {
                                        str = null;
                                        break parsePrice;
                                    }
                                    if ("99991".equals(resultString)) {
                                        str = "0.00";
                                        break parsePrice;
                                    }
                                    if ("99990".equals(resultString)) {
                                        str = "Used";
                                        break parsePrice;
                                    }
                                }
                            } else {
                                currency = "$";
                            }
                        } else {
                            currency = "\u00a3";
                        }
                        // The last four digits are the amount in hundredths. For example, "51299"
                        // gives 1299, shown as $12.99. A leading digit other than 0 or 5,
                        // including a 9 not listed above, gets an empty currency but is still
                        // priced.
                        int parseInt = Integer.parseInt(resultString.substring(1));
                        String valueOf = String.valueOf(parseInt / 100);
                        int i19 = parseInt % 100;
                        str = currency + valueOf + "." + (i19 < 10 ? Strings.leftPad(i19, "0") : String.valueOf(i19));
                    }
                    // str is null only for "90000", and then no metadata is attached.
                    if (str != null) {
                        enumMap = new EnumMap(ResultMetadataType.class);
                        enumMap.put(ResultMetadataType.SUGGESTED_PRICE, str);
                    } else {
                        enumMap = null;
                    }
                } else {
                    enumMap = null;
                }
                // The left point is the middle of the start guard and the right point is where
                // scanning ended, both on this row.
                float f15 = (startGuard[0] + startGuard[1]) / 2.0f;
                float f16 = rowNumber;
                ResultPoint[] resultPointArr = {new ResultPoint(f15, f16), new ResultPoint(nextSetBit, f16)};
                Record record = new Record(resultString, null, resultPointArr, BarcodeFormat.UPC_EAN_EXTENSION);
                if (enumMap != null) {
                    record.attributes = enumMap;
                }
                return record;
            }
        }
        throw NotFoundException.INSTANCE;
    }
}

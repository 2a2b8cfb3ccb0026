/*
 * Decodes one of four retail barcode symbologies, chosen by the variant passed to the constructor,
 * on top of the row-decoding base class tz1. Variants 0 to 2 decode the digit block themselves in
 * decodeMiddle, sharing one four-slot counter array held in delegate. Variant 3 holds an inner
 * EAN-13 reader, sends every decode entry point to it, and converts the result with convertToUpcA.
 * checkChecksum and findStartGuard change behaviour only for variant 1, and getBarcodeFormat
 * reports the symbology for the variant.
 */
package ixravio;

import java.util.EnumMap;
import java.util.Map;

public final class EanUpcReader extends tz1 {
    public static final int[] FIRST_DIGIT_PARITY = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
    public static final int[] MIDDLE_END_PATTERN = {1, 1, 1, 1, 1, 1};
    public static final int[][] PART_LENGTH_PATTERNS = {{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};
    // 0 = EAN-13, 1 = UPC-E, 2 = EAN-8, 3 = UPC-A (delegates to an EAN-13 reader)
    public final int variant;
    /**
     * Holds an EanUpcReader(0) for variant 3 and a four-slot counter array for any other value.
     * decodeMiddle casts it by variant, and each decode overwrites the same array.
     */
    public final Object delegate;

    public EanUpcReader(int variant) {
        super();
        this.variant = variant;
        switch (variant) {
            case 3:
                this.delegate = new EanUpcReader(0);
                break;
            default:
                this.delegate = new int[4];
                break;
        }
    }

    @Override
    public final int decodeMiddle(CompactBitSet row, int[] startRange, StringBuilder sb) throws w11 {
        switch (this.variant) {
            case 0: {
                int[] counters = (int[]) this.delegate;
                // Counters are cleared before reuse because decodeDigit fills them and their sum
                // is added to the offset to step past each digit.
                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                int end = row.size;
                int rowOffset = startRange[1];
                int parity = 0;
                // Reads six left-half digits; the loop also stops at the row end, which leaves
                // fewer digits.
                for (int x = 0; x < 6 && rowOffset < end; x++) {
                    int bestMatch = tz1.decodeDigit(row, counters, rowOffset, tz1.L_AND_G_PATTERNS);
                    sb.append((char) ((bestMatch % 10) + 48));
                    for (int counter : counters) {
                        rowOffset += counter;
                    }
                    // A match index of 10 or more is a G-pattern digit. Its digit is the index mod
                    // 10 and it sets bit 5 − x, so index 13 at the third digit (x = 2) appends '3'
                    // and sets the bit worth 8.
                    if (bestMatch >= 10) {
                        parity |= 1 << (5 - x);
                    }
                }
                // Looking the parity mask up in FIRST_DIGIT_PARITY gives the implied leading
                // digit, which is inserted at the front. Then the middle guard and six right-half
                // L-pattern digits are read. If no entry matches, w11.INSTANCE is thrown.
                for (int digit = 0; digit < 10; digit++) {
                    if (parity == FIRST_DIGIT_PARITY[digit]) {
                        sb.insert(0, (char) (digit + 48));
                        int offset = tz1.findGuardPattern(row, rowOffset, true, tz1.MIDDLE_PATTERN, new int[5])[1];
                        for (int x = 0; x < 6 && offset < end; x++) {
                            sb.append((char) (tz1.decodeDigit(row, counters, offset, tz1.L_PATTERNS) + 48));
                            for (int counter : counters) {
                                offset += counter;
                            }
                        }
                        return offset;
                    }
                }
                throw w11.INSTANCE;
            }
            case 1: {
                int[] counters = (int[]) this.delegate;
                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                int end = row.size;
                int rowOffset = startRange[1];
                int parity = 0;
                for (int x = 0; x < 6 && rowOffset < end; x++) {
                    int bestMatch = tz1.decodeDigit(row, counters, rowOffset, tz1.L_AND_G_PATTERNS);
                    sb.append((char) ((bestMatch % 10) + 48));
                    for (int counter : counters) {
                        rowOffset += counter;
                    }
                    if (bestMatch >= 10) {
                        parity |= 1 << (5 - x);
                    }
                }
                // Looks the parity mask up in both rows of PART_LENGTH_PATTERNS. The row index
                // becomes the leading digit and the column index is appended as the last digit. No
                // middle guard is read here, so the returned offset lies just after the sixth
                // digit.
                for (int numberSystem = 0; numberSystem <= 1; numberSystem++) {
                    for (int digit = 0; digit < 10; digit++) {
                        if (parity == PART_LENGTH_PATTERNS[numberSystem][digit]) {
                            sb.insert(0, (char) (numberSystem + 48));
                            sb.append((char) (digit + 48));
                            return rowOffset;
                        }
                    }
                }
                throw w11.INSTANCE;
            }
            case 2: {
                int[] counters = (int[]) this.delegate;
                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                int end = row.size;
                int rowOffset = startRange[1];
                int x = 0;
                // Reads four digits, the middle guard and four more digits, all with L patterns
                // and without a parity lookup.
                while (x < 4 && rowOffset < end) {
                    sb.append((char) (tz1.decodeDigit(row, counters, rowOffset, tz1.L_PATTERNS) + 48));
                    for (int counter : counters) {
                        rowOffset += counter;
                    }
                    x++;
                }
                int offset = tz1.findGuardPattern(row, rowOffset, true, tz1.MIDDLE_PATTERN, new int[5])[1];
                for (int y = 0; y < 4 && offset < end; y++) {
                    sb.append((char) (tz1.decodeDigit(row, counters, offset, tz1.L_PATTERNS) + 48));
                    for (int counter : counters) {
                        offset += counter;
                    }
                }
                return offset;
            }
            default:
                // Variant 3 hands the row to its inner EAN-13 reader.
                return ((EanUpcReader) this.delegate).decodeMiddle(row, startRange, sb);
        }
    }

    @Override
    public int[] findStartGuard(CompactBitSet row, int endStart) throws w11 {
        switch (this.variant) {
            case 1:
                // Variant 1 matches the six-element MIDDLE_END_PATTERN at endStart, using a fresh
                // six-slot counter array.
                return tz1.findGuardPattern(row, endStart, true, MIDDLE_END_PATTERN, new int[6]);
            default:
                return super.findStartGuard(row, endStart);
        }
    }

    @Override
    public final bd getBarcodeFormat() {
        switch (this.variant) {
            case 0:
                return bd.EAN_13;
            case 1:
                return bd.UPC_E;
            case 2:
                return bd.EAN_8;
            default:
                return bd.UPC_A;
        }
    }

    /**
     * Drops the leading '0' from the EAN-13 text, so "0123456789012" becomes "123456789012", and
     * keeps the items. Any failure is rethrown unchanged through sneakyThrow, including the
     * DecodeException raised for any other first digit.
     */
    public static Record convertToUpcA(Record record) {
        try {
            String str = record.name;
            if (str.charAt(0) != '0') {
                throw DecodeException.getInstance();
            }
            return new Record(str.substring(1), null, record.items, bd.UPC_A);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Record decode(GaloisPoly image) {
        switch (this.variant) {
            case 3:
                // decode passes null hints to the inner reader's decodeHinted, so hinted and
                // unhinted calls are converted the same way.
                return convertToUpcA(((EanUpcReader) this.delegate).decodeHinted(image, null));
            default:
                return super.decode(image);
        }
    }

    @Override
    public Record decodeHinted(GaloisPoly image, EnumMap hints) {
        switch (this.variant) {
            case 3:
                return convertToUpcA(((EanUpcReader) this.delegate).decodeHinted(image, hints));
            default:
                return super.decodeHinted(image, hints);
        }
    }

    @Override
    public Record decodeRow(int rowNumber, CompactBitSet row, Map hints) throws LightweightException, DecodeException, w11 {
        switch (this.variant) {
            case 3:
                return convertToUpcA(((EanUpcReader) this.delegate).decodeRow(rowNumber, row, hints));
            default:
                return super.decodeRow(rowNumber, row, hints);
        }
    }

    @Override
    public Record decodeRowAt(int rowNumber, CompactBitSet row, int[] startGuardRange, Map hints) throws LightweightException, DecodeException, w11 {
        switch (this.variant) {
            case 3:
                return convertToUpcA(((EanUpcReader) this.delegate).decodeRowAt(rowNumber, row, startGuardRange, hints));
            default:
                return super.decodeRowAt(rowNumber, row, startGuardRange, hints);
        }
    }

    @Override
    public boolean checkChecksum(String str) throws DecodeException {
        switch (this.variant) {
            case 1:
                // Expands the UPC-E digits to UPC-A before verifying the checksum
                char[] cArr = new char[6];
                str.getChars(1, 7, cArr, 0);
                StringBuilder sb = new StringBuilder(12);
                sb.append(str.charAt(0));
                char c = cArr[5];
                switch (c) {
                    case '0':
                    case '1':
                    case '2':
                        sb.append(cArr, 0, 2);
                        sb.append(c);
                        sb.append("0000");
                        sb.append(cArr, 2, 3);
                        break;
                    case '3':
                        sb.append(cArr, 0, 3);
                        sb.append("00000");
                        sb.append(cArr, 3, 2);
                        break;
                    case '4':
                        sb.append(cArr, 0, 4);
                        sb.append("00000");
                        sb.append(cArr[4]);
                        break;
                    default:
                        sb.append(cArr, 0, 5);
                        sb.append("0000");
                        sb.append(c);
                        break;
                }
                return super.checkChecksum(sb.append(str.charAt(7)).toString());
            default:
                return super.checkChecksum(str);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

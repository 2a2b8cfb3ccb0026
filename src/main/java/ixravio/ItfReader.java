/*
 * Decodes one row of an Interleaved 2 of 5 barcode. decodeRow locates the start guard, derives the
 * narrow width from it and checks the quiet zone. It then reverses the row to find the end guard
 * the same way, and restores the row afterwards. The span between the guards is read ten runs at a
 * time through decodeDigit, and the digit string must fit the allowed lengths.
 */
package ixravio;

import java.util.Map;

public final class ItfReader extends BarcodeReader {
    public static final int[] allowedLengths = {6, 8, 10, 12, 14};
    /**
     * Widths for digits 0 to 9 by index, with 1 for narrow and 3 for wide; each digit has two wide
     * elements.
     */
    public static final int[][] digitPatterns = {new int[]{1, 1, 3, 3, 1}, new int[]{3, 1, 1, 1, 3}, new int[]{1, 3, 1, 1, 3}, new int[]{3, 3, 1, 1, 1}, new int[]{1, 1, 3, 1, 3}, new int[]{3, 1, 3, 1, 1}, new int[]{1, 3, 3, 1, 1}, new int[]{1, 1, 1, 3, 3}, new int[]{3, 1, 1, 3, 1}, new int[]{1, 3, 1, 3, 1}};
    public static final int[] START_PATTERN = {1, 1, 1, 1};
    public static final int[] END_PATTERN = {1, 1, 3};
    /**
     * Set by decodeRow from the start guard and read by validateQuietZone; it is -1 until a row is
     * decoded.
     */
    public int narrowLineWidth = -1;

    /**
     * Keeps the digit with the lowest variance below 0.38, using 0.78 as the per-element cap.
     * Because the test is strict, a tie keeps the smaller digit. If no score falls under 0.38, it
     * throws NotFoundException.
     */
    public static int decodeDigit(int[] counters) throws NotFoundException {
        float bestVariance = 0.38f;
        int bestMatch = -1;
        for (int digit = 0; digit < 10; digit++) {
            float variance = BarcodeReader.patternMatchVariance(counters, digitPatterns[digit], 0.78f);
            if (variance < bestVariance) {
                bestMatch = digit;
                bestVariance = variance;
            }
        }
        if (bestMatch >= 0) {
            return bestMatch;
        }
        throw NotFoundException.INSTANCE;
    }

    /**
     * Counts alternating runs, starting with black. Whenever a run ends with all counters full,
     * the window is tested, and on failure it slides forward by one bar-and-space pair. Returns
     * {start, end} with end exclusive: START_PATTERN with 2-pixel elements gives {start, start +
     * 8}.
     */
    public static int[] findGuardPattern(int rowOffset, CompactBitSet row, int[] pattern) throws NotFoundException {
        int patternLength = pattern.length;
        int[] counters = new int[patternLength];
        int width = row.size;
        int patternStart = rowOffset;
        boolean isWhite = false;
        int counterPosition = 0;
        while (rowOffset < width) {
            if (row.isSet(rowOffset) ^ isWhite) {
                counters[counterPosition] = counters[counterPosition] + 1;
            } else {
                int last = patternLength - 1;
                if (counterPosition != last) {
                    counterPosition++;
                } else {
                    if (BarcodeReader.patternMatchVariance(counters, pattern, 0.78f) < 0.38f) {
                        return new int[]{patternStart, rowOffset};
                    }
                    patternStart += counters[0] + counters[1];
                    int shift = patternLength - 2;
                    System.arraycopy(counters, 2, counters, 0, shift);
                    counters[shift] = 0;
                    counters[last] = 0;
                    counterPosition--;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
            rowOffset++;
        }
        throw NotFoundException.INSTANCE;
    }

    @Override // ixravio.BarcodeReader
    public final Record decodeRow(int rowNumber, CompactBitSet row, Map hints) throws DecodeException, NotFoundException {
        int[] endRange;
        int firstSet = row.nextSetBit(0);
        int width = row.size;
        // nextSetBit returns the row size when no pixel is set, so an all-white row fails here.
        if (firstSet == width) {
            throw NotFoundException.INSTANCE;
        }
        int[] startRange = findGuardPattern(firstSet, row, START_PATTERN);
        // The start guard is four narrow elements wide, so a 12-pixel guard gives a narrow width
        // of 3.
        this.narrowLineWidth = (startRange[1] - startRange[0]) / 4;
        validateQuietZone(row, startRange[0]);
        // The end pattern is searched for on the reversed row
        row.reverse();
        try {
            int reversedFirstSet = row.nextSetBit(0);
            int reversedWidth = row.size;
            if (reversedFirstSet == reversedWidth) {
                throw NotFoundException.INSTANCE;
            }
            int[] endPattern = findGuardPattern(reversedFirstSet, row, END_PATTERN);
            validateQuietZone(row, endPattern[0]);
            // Maps back to unreversed offsets: in a 100-pixel row, reversed {2, 8} becomes {92,
            // 98}.
            endRange = new int[]{reversedWidth - endPattern[1], reversedWidth - endPattern[0]};
        } finally {
            // Restores the caller's row even when no end guard is found, because the payload reads
            // below use the original order.
            row.reverse();
        }
        StringBuilder result = new StringBuilder(20);
        int payloadStart = startRange[1];
        int payloadEnd = endRange[0];
        int[] counterDigitPair = new int[10];
        int[] counterBlack = new int[5];
        int[] counterWhite = new int[5];
        // Each block of ten bars and spaces encodes two interleaved digits
        while (payloadStart < payloadEnd) {
            BarcodeReader.recordPattern(payloadStart, row, counterDigitPair);
            for (int k = 0; k < 5; k++) {
                int twoK = k * 2;
                counterBlack[k] = counterDigitPair[twoK];
                counterWhite[k] = counterDigitPair[twoK + 1];
            }
            // Adding 48 turns 0 to 9 into the characters '0' to '9'; the bar digit comes before
            // the space digit.
            result.append((char) (decodeDigit(counterBlack) + 48));
            result.append((char) (decodeDigit(counterWhite) + 48));
            for (int k = 0; k < 10; k++) {
                payloadStart += counterDigitPair[k];
            }
        }
        String decoded = result.toString();
        int[] lengths = hints != null ? (int[]) hints.get(DecodeHintType.ALLOWED_LENGTHS) : null;
        if (lengths == null) {
            lengths = allowedLengths;
        }
        int length = decoded.length();
        int lengthCount = lengths.length;
        int maxAllowedLength = 0;
        int index = 0;
        int lengthOk = 0;
        while (true) {
            if (index >= lengthCount) {
                break;
            }
            int allowedLength = lengths[index];
            if (length == allowedLength) {
                lengthOk = 1;
                break;
            } else {
                if (allowedLength > maxAllowedLength) {
                    maxAllowedLength = allowedLength;
                }
                index++;
            }
        }
        // Longer than every allowed length is accepted as well
        if (lengthOk == 0 && length > maxAllowedLength) {
            lengthOk = 1;
        }
        // With the default lengths, 10 digits match exactly, 16 digits pass by exceeding 14, and 4
        // digits throw DecodeException.
        if (lengthOk != 0) {
            return new Record(decoded, null, new ResultPoint[]{new ResultPoint(startRange[1], rowNumber), new ResultPoint(endRange[0], rowNumber)}, BarcodeFormat.ITF);
        }
        throw DecodeException.getInstance();
    }

    /**
     * Requires min(10 narrow widths, startPattern) white pixels just left of startPattern. With a
     * width of 3, a guard at 50 needs 30 white pixels and a guard at 20 needs all 20. The end
     * guard reuses the start guard's narrow width.
     */
    public final void validateQuietZone(CompactBitSet row, int startPattern) throws NotFoundException {
        int quietCount = this.narrowLineWidth * 10;
        if (quietCount >= startPattern) {
            quietCount = startPattern;
        }
        int position = startPattern - 1;
        while (quietCount > 0) {
            if (position < 0 || row.isSet(position)) {
                break;
            }
            quietCount--;
            position--;
        }
        if (quietCount != 0) {
            throw NotFoundException.INSTANCE;
        }
    }
}

/*
 * Reads one row of a Code 39 barcode from a bit row. decodeRow slides a nine-counter window of
 * alternating bar and space run lengths along the row until findBestPattern classifies it as the
 * asterisk, with a clear quiet zone before it. From there it repeatedly records nine runs, turns
 * them into a wide/narrow bit mask with findBestPattern, and looks that mask up in
 * CHARACTER_ENCODINGS to append a character, until a second asterisk ends the symbol. An optional
 * modulo-43 check character is then verified and stripped. The counters array and decodedChars
 * builder are reused on every call, so one instance must not decode two rows at once.
 */
package ixravio;

import java.util.Arrays;
import java.util.Map;

public final class Code39Reader extends BarcodeReader {
    /**
     * Mask of the character at index 39 of the alphabet string in decodeRow, which is '*', used to
     * recognise both the start and the stop character.
     */
    public static final int ASTERISK_PATTERN;
    /**
     * Each entry is a nine-bit mask in the form findBestPattern returns, with one set bit per wide
     * run; entry i matches character i of the alphabet string in decodeRow.
     */
    public static final int[] CHARACTER_ENCODINGS = {52, 289, 97, 352, 49, 304, 112, 37, 292, 100, 265, 73, 328, 25, 280, 88, 13, 268, 76, 28, 259, 67, 322, 19, 274, 82, 7, 262, 70, 22, 385, 193, 448, 145, 400, 208, 133, 388, 196, 148, 168, 162, 138, 42};
    /**
     * Cleared at the start of each decodeRow, so it holds only the current row's characters.
     */
    public final StringBuilder decodedChars;
    public final boolean usingCheckDigit;
    /**
     * Nine run lengths, bars and spaces alternating, starting with a bar.
     */
    public final int[] counters;

    static {
        ASTERISK_PATTERN = CHARACTER_ENCODINGS[39];
    }

    public Code39Reader(boolean usingCheckDigit) {
        this.usingCheckDigit = usingCheckDigit;
        this.decodedChars = new StringBuilder(20);
        this.counters = new int[9];
    }

    /**
     * Returns the mask with bit (8 - index) set for each wide run, or -1 when no threshold yields
     * exactly three wide runs or one wide run takes at least half of their total width. For
     * [2,2,5,2,3,5,2,5,2], threshold 2 makes four runs wide, so the threshold rises to 3, leaving
     * the 5s at indices 2, 5 and 7 wide: bits 6, 3 and 1, giving 74.
     */
    public static int findBestPattern(int[] counters) {
        int numCounters = counters.length;
        int checkIndex = 0;
        int maxNarrowCounter = 0;
        // Raise the narrow/wide threshold until exactly three counters are wide
        while (true) {
            // The new threshold is the smallest run strictly above the old one; if none exists it
            // stays at MAX_VALUE, no run is wide and the loop ends with -1.
            int minCounter = Integer.MAX_VALUE;
            for (int counter : counters) {
                if (counter < minCounter && counter > maxNarrowCounter) {
                    minCounter = counter;
                }
            }
            int wideCounters = 0;
            int pattern = 0;
            int totalWideCountersWidth = 0;
            for (int index = 0; index < numCounters; index++) {
                int counter = counters[index];
                if (counter > minCounter) {
                    pattern |= 1 << (numCounters - 1 - index);
                    wideCounters++;
                    totalWideCountersWidth += counter;
                }
            }
            if (wideCounters == 3) {
                // checkIndex stops as soon as all three wide runs have been checked.
                for (; checkIndex < numCounters && wideCounters > 0; checkIndex++) {
                    int counter = counters[checkIndex];
                    if (counter > minCounter) {
                        wideCounters--;
                        // Rejects a run at least half the wide total, e.g. wide widths 10, 3 and
                        // 3: 20 >= 16.
                        if (counter << 1 >= totalWideCountersWidth) {
                            return -1;
                        }
                    }
                }
                return pattern;
            }
            // Too few wide runs means no threshold can work; too many loops again with a higher
            // threshold.
            if (wideCounters <= 3) {
                return -1;
            }
            maxNarrowCounter = minCounter;
        }
    }

    @Override 
    public final Record decodeRow(int rowNumber, CompactBitSet row, Map hints) throws LightweightException, NotFoundException {
        int[] theCounters = this.counters;
        Arrays.fill(theCounters, 0);
        StringBuilder result = this.decodedChars;
        result.setLength(0);
        int width = row.size;
        // Scanning starts at the first set bit, so the first counter is always a bar.
        int position = row.nextSetBit(0);
        int patternLength = theCounters.length;
        int patternStart = position;
        boolean isWhite = false;
        int counterPosition = 0;
        for (; position < width; position++) {
            // True when the pixel continues the current run: set while counting a bar, clear while
            // counting a space.
            if (row.isSet(position) ^ isWhite) {
                theCounters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    // Besides matching the asterisk, the space before the window must be clear for
                    // half the window's width, clamped at 0; a window from 100 to 140 needs 80 to
                    // 100 clear.
                    if (findBestPattern(theCounters) == ASTERISK_PATTERN && row.isRangeClear(Math.max(0, patternStart - ((position - patternStart) / 2)), patternStart)) {
                        int[] start = {patternStart, position};
                        // Skips the gap after the start character so the next run set begins on a
                        // bar.
                        int nextStart = row.nextSetBit(start[1]);
                        decode:
                        while (true) {
                            BarcodeReader.recordPattern(nextStart, row, theCounters);
                            int pattern = findBestPattern(theCounters);
                            if (pattern < 0) {
                                throw NotFoundException.INSTANCE;
                            }
                            // Linear search over all 44 entries; a mask matching none ends the
                            // decode.
                            for (int index = 0; index < 44; index++) {
                                if (CHARACTER_ENCODINGS[index] == pattern) {
                                    char decodedChar = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%".charAt(index);
                                    result.append(decodedChar);
                                    int patternEnd = nextStart;
                                    for (int counter : theCounters) {
                                        patternEnd += counter;
                                    }
                                    // Start of the next character once the gap after this one is
                                    // skipped.
                                    int followingStart = row.nextSetBit(patternEnd);
                                    if (decodedChar == '*') {
                                        // The asterisk itself is not part of the returned text.
                                        result.setLength(result.length() - 1);
                                        int lastPatternSize = 0;
                                        for (int counter : theCounters) {
                                            lastPatternSize += counter;
                                        }
                                        // A stop is accepted at the row end or when the space
                                        // after it is at least half its width; a 20-wide stop
                                        // needs a gap of 10 or more.
                                        if (followingStart == row.size || ((followingStart - nextStart) - lastPatternSize) << 1 >= lastPatternSize) {
                                            if (this.usingCheckDigit) {
                                                // The last character is the check: the indices of
                                                // all earlier ones in the 43-character alphabet (no
                                                // '*') are summed mod 43; for "AB" the sum is 10 +
                                                // 11 = 21, so the check must be 'L'.
                                                int checkPosition = result.length() - 1;
                                                int total = 0;
                                                for (int charIndex = 0; charIndex < checkPosition; charIndex++) {
                                                    total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(result.charAt(charIndex));
                                                }
                                                if (result.charAt(checkPosition) != "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(total % 43)) {
                                                    throw LightweightException.getInstance();
                                                }
                                                result.setLength(checkPosition);
                                            }
                                            if (result.length() == 0) {
                                                throw NotFoundException.INSTANCE;
                                            }
                                            String text = result.toString();
                                            float left = start[0];
                                            // The first x is the midpoint of the start window, the
                                            // second the middle of the stop pattern.
                                            ResultPoint[] resultPointArr = {new ResultPoint((start[1] + left) / 2.0f, rowNumber), new ResultPoint(nextStart + (lastPatternSize / 2.0f), rowNumber)};
                                            BarcodeFormat barcodeFormat = BarcodeFormat.CODE_39;
                                            return new Record(text, null, resultPointArr, barcodeFormat);
                                        }
                                        throw NotFoundException.INSTANCE;
                                    }
                                    nextStart = followingStart;
                                    continue decode;
                                }
                            }
                            throw NotFoundException.INSTANCE;
                        }
                    }
                    // No start here: the first bar and space are dropped and the window shifts by
                    // two, so it still begins with a bar.
                    patternStart += theCounters[0] + theCounters[1];
                    System.arraycopy(theCounters, 2, theCounters, 0, patternLength - 2);
                    theCounters[patternLength - 2] = 0;
                    theCounters[patternLength - 1] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                // The pixel that ended the previous run is the first of the new one.
                theCounters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        // Reached the row end without finding a start.
        throw NotFoundException.INSTANCE;
    }
}

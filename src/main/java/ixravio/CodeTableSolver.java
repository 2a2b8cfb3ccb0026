/*
 * Recovers four table values from a column of code items by majority vote, then discards the items
 * that disagree with the result. solve sorts each item into a row class, derives votes from the
 * item's value modulo 30, and keeps each counter's most frequent vote. filterCandidates writes
 * null in place into the coefficients array that both methods share.
 */
package ixravio;

public final class CodeTableSolver extends GaloisPoly {
    /**
     * Chooses the row offset: left columns classify rows by rowNumber % 3, right ones by
     * (rowNumber + 2) % 3.
     */
    public final boolean isLeft;

    public CodeTableSolver(CropBounds bounds, boolean isLeft) {
        super(bounds);
        this.isLeft = isLeft;
    }

    public final CodeItem solve() {
        ValueCounter m1Counter = new ValueCounter();
        ValueCounter m2Counter = new ValueCounter();
        ValueCounter m3Counter = new ValueCounter();
        ValueCounter m4Counter = new ValueCounter();
        CodeItem[] codeItems = (CodeItem[]) coefficients;
        for (CodeItem codeItem : codeItems) {
            if (codeItem != null) {
                codeItem.prepare();
                // The row position modulo 3 decides which value this item contributes
                if (isLeft) {
                    // Worked example with value 95, so value % 30 = 5: row class 0 votes 16 for
                    // m2, class 1 votes 2 for m3 and 1 for m4, and class 2 votes 6 for m1.
                    if (codeItem.rowNumber % 3 == 0) {
                        m2Counter.increment(codeItem.value % 30 * 3 + 1);
                    }
                    if (codeItem.rowNumber % 3 == 1) {
                        m3Counter.increment(codeItem.value % 30 % 3);
                        m4Counter.increment(codeItem.value % 30 / 3);
                    }
                    if (codeItem.rowNumber % 3 == 2) {
                        m1Counter.increment(codeItem.value % 30 + 1);
                    }
                } else {
                    // For a right column, row 1 gives (1 + 2) % 3 = 0, so it votes like left row
                    // 0.
                    if ((codeItem.rowNumber + 2) % 3 == 0) {
                        m2Counter.increment(codeItem.value % 30 * 3 + 1);
                    }
                    if ((codeItem.rowNumber + 2) % 3 == 1) {
                        m3Counter.increment(codeItem.value % 30 % 3);
                        m4Counter.increment(codeItem.value % 30 / 3);
                    }
                    if ((codeItem.rowNumber + 2) % 3 == 2) {
                        m1Counter.increment(codeItem.value % 30 + 1);
                    }
                }
            }
        }
        // A counter with no votes means a row class was never seen, and no result is produced.
        if ((m1Counter.mostFrequent().length != 0) && (m2Counter.mostFrequent().length != 0)
                && (m3Counter.mostFrequent().length != 0) && (m4Counter.mostFrequent().length != 0)) {
            // The sum of the m2 and m3 votes must fall between 3 and 90. Otherwise null is
            // returned and no items are filtered.
            if ((m1Counter.mostFrequent()[0] <= 0) || ((m2Counter.mostFrequent()[0] + m3Counter.mostFrequent()[0] < 3)
                    || (m2Counter.mostFrequent()[0] + m3Counter.mostFrequent()[0] > 90))) {
                return null;
            }
            CodeItem solvedItem = new CodeItem(m1Counter.mostFrequent()[0], m2Counter.mostFrequent()[0], m3Counter.mostFrequent()[0], m4Counter.mostFrequent()[0], 0);
            filterCandidates(codeItems, solvedItem);
            return solvedItem;
        }
        return null;
    }

    /**
     * Nulls out items whose rowNumber exceeds the solved item's rowNumber. Each remaining item is
     * checked by row class against the matching field: class 0 against rowCountUpperPart, class 1
     * against errorCorrectionLevel and value, and class 2 against columnCount.
     */
    public final void filterCandidates(CodeItem[] codeItems, CodeItem solvedItem) {
        for (int i = 0; i < codeItems.length; i++) {
            if (codeItems[i] != null) {
                int multiplier = codeItems[i].value % 30;
                if (codeItems[i].rowNumber > solvedItem.rowNumber) {
                    codeItems[i] = null;
                } else {
                    int position = codeItems[i].rowNumber;
                    // Uses the same offset rule as solve, so each item is checked against the
                    // field it voted for.
                    int xOffset = 2;
                    if (isLeft) {
                        xOffset = 0;
                    }
                    switch ((position + xOffset) % 3) {
                        case 0:
                            if (multiplier * 3 + 1 != solvedItem.rowCountUpperPart) {
                                codeItems[i] = null;
                                break;
                            }
                            break;
                        case 1:
                            if ((multiplier / 3 != solvedItem.errorCorrectionLevel) || (multiplier % 3 != solvedItem.value)) {
                                codeItems[i] = null;
                                break;
                            }
                            break;
                        case 2:
                            if (multiplier + 1 != solvedItem.columnCount) {
                                codeItems[i] = null;
                                break;
                            }
                            break;
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "IsLeft: " + this.isLeft + "\n" + super.toString();
    }
}

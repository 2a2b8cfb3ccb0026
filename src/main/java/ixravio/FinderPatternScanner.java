/*
 * Confirms a center candidate from one image row as five runs (set, unset, wide set, unset, set)
 * by recounting them through the candidate along a column, then along a row, then optionally along
 * the up-left to down-right diagonal. handlePossibleCenter derives a column from the caller's row
 * runs. It takes y from the vertical recount and x from the horizontal recount at that y, and uses
 * the diagonal only to accept or reject. All recounts share one scratch array through resetCounts,
 * so calls on one instance must not overlap. Accepted centers merge into or join possibleCenters,
 * which hasConfirmedCenters reads.
 */
package ixravio;

import java.util.ArrayList;

public final class FinderPatternScanner {
    /**
     * Pixels are read as get(x, y), column first, and a true bit is what the run counts treat as
     * set.
     */
    public final BitMatrix image;
    public final ResultCallback6 resultPointCallback;
    /**
     * Scratch counts handed out by resetCounts; each recount zeroes and overwrites them, so the
     * vertical counts are gone once the horizontal recount starts.
     */
    public final int[] crossCheckStateCount = new int[5];
    /**
     * Raw list of SizedResultPoint entries, cast on each read; merges replace an entry at its
     * index instead of appending.
     */
    public final ArrayList possibleCenters = new ArrayList();
    public boolean pureBarcode = false;

    public FinderPatternScanner(BitMatrix bitMatrix, ResultCallback6 resultCallback) {
        this.image = bitMatrix;
        this.resultPointCallback = resultCallback;
    }

    // Center of a 1:1:3:1:1 run whose last module ends at the given coordinate.
    public static float centerFromEnd(int end, int[] stateCount) {
        // end is one past the last pixel of the fifth run: with end 20 and counts {2,2,6,2,2} the
        // center run spans 10 to 15, and the result is 20 - 2 - 2 - 6/2 = 13.0.
        return (end - stateCount[4]) - stateCount[3] - stateCount[2] / 2.0f;
    }

    /**
     * stateCount holds the five run lengths from a row scan, column is one past the end of the
     * fifth run, and row is the scan row. Returns false as soon as any recount fails, and true
     * when the center was merged or added.
     */
    public final boolean handlePossibleCenter(int[] stateCount, int row, int column, boolean checkDiagonal) {
        float centerY;
        float centerX;
        // The row-scan total is the reference each recount total is compared against, and total /
        // 7 later becomes the module size.
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
        int centerColumn = (int) centerFromEnd(column, stateCount);
        // The center run's width caps the outer runs of the vertical recount; the middle run
        // itself is not capped.
        int maxCount = stateCount[2];
        BitMatrix bitMatrix = this.image;
        int height = bitMatrix.height;

        // Vertical cross-check through the candidate column.
        int[] verticalCounts = resetCounts();
        int up = row;
        // Walks up from the scan row through set, then unset, then set pixels, filling slots 2, 1
        // and 0 in that order.
        while (up >= 0 && bitMatrix.get(centerColumn, up)) {
            verticalCounts[2] = verticalCounts[2] + 1;
            up--;
        }
        // A center run that reaches the top edge leaves no room for the runs above it, so the
        // candidate is rejected.
        if (up < 0) {
            centerY = Float.NaN;
        } else {
            while (up >= 0 && !bitMatrix.get(centerColumn, up)) {
                // Upward outer runs are rejected only once they exceed maxCount, while the
                // downward ones are rejected once they reach it.
                if (verticalCounts[1] > maxCount) {
                    break;
                }
                verticalCounts[1] = verticalCounts[1] + 1;
                up--;
            }
            if (up < 0 || verticalCounts[1] > maxCount) {
                centerY = Float.NaN;
            } else {
                while (up >= 0 && bitMatrix.get(centerColumn, up)) {
                    if (verticalCounts[0] > maxCount) {
                        break;
                    }
                    verticalCounts[0] = verticalCounts[0] + 1;
                    up--;
                }
                // The outermost upper run may end at the top edge; only its length is checked.
                if (verticalCounts[0] > maxCount) {
                    centerY = Float.NaN;
                } else {
                    // Starts one below the scan row because the scan row pixel was already counted
                    // in slot 2.
                    int down = row + 1;
                    while (down < height && bitMatrix.get(centerColumn, down)) {
                        verticalCounts[2] = verticalCounts[2] + 1;
                        down++;
                    }
                    // Running off the bottom inside the center run rejects the candidate.
                    if (down == height) {
                        centerY = Float.NaN;
                    } else {
                        while (true) {
                            if (down >= height || bitMatrix.get(centerColumn, down)) {
                                break;
                            }
                            if (verticalCounts[3] >= maxCount) {
                                break;
                            }
                            verticalCounts[3] = verticalCounts[3] + 1;
                            down++;
                        }
                        if (down == height || verticalCounts[3] >= maxCount) {
                            centerY = Float.NaN;
                        } else {
                            while (down < height && bitMatrix.get(centerColumn, down)) {
                                if (verticalCounts[4] >= maxCount) {
                                    break;
                                }
                                verticalCounts[4] = verticalCounts[4] + 1;
                                down++;
                            }
                            // Besides the cap and the ratio check, the vertical total must lie
                            // within 40% of the row total: with a row total of 14, a vertical
                            // total of 19 passes (5 * 5 = 25 < 28) and 20 fails (6 * 5 = 30 >=
                            // 28).
                            centerY = (verticalCounts[4] >= maxCount
                                    || Math.abs(verticalCounts[0] + verticalCounts[1] + verticalCounts[2] + verticalCounts[3] + verticalCounts[4] - stateCountTotal) * 5 >= stateCountTotal * 2
                                    || !isFinderRatio(verticalCounts)) ? Float.NaN : centerFromEnd(down, verticalCounts);
                        }
                    }
                }
            }
        }
        if (Float.isNaN(centerY)) {
            return false;
        }

        // Horizontal cross-check through the row found above.
        int centerYIndex = (int) centerY;
        // The cap is again the width of the original row run, not of the vertical one.
        int horizontalMax = stateCount[2];
        int width = bitMatrix.width;
        int[] horizontalCounts = resetCounts();
        int left = centerColumn;
        while (left >= 0 && bitMatrix.get(left, centerYIndex)) {
            horizontalCounts[2] = horizontalCounts[2] + 1;
            left--;
        }
        if (left < 0) {
            centerX = Float.NaN;
        } else {
            while (left >= 0 && !bitMatrix.get(left, centerYIndex)) {
                if (horizontalCounts[1] > horizontalMax) {
                    break;
                }
                horizontalCounts[1] = horizontalCounts[1] + 1;
                left--;
            }
            if (left < 0 || horizontalCounts[1] > horizontalMax) {
                centerX = Float.NaN;
            } else {
                while (left >= 0 && bitMatrix.get(left, centerYIndex)) {
                    if (horizontalCounts[0] > horizontalMax) {
                        break;
                    }
                    horizontalCounts[0] = horizontalCounts[0] + 1;
                    left--;
                }
                if (horizontalCounts[0] > horizontalMax) {
                    centerX = Float.NaN;
                } else {
                    int right = centerColumn + 1;
                    while (right < width && bitMatrix.get(right, centerYIndex)) {
                        horizontalCounts[2] = horizontalCounts[2] + 1;
                        right++;
                    }
                    if (right == width) {
                        centerX = Float.NaN;
                    } else {
                        while (true) {
                            if (right >= width || bitMatrix.get(right, centerYIndex)) {
                                break;
                            }
                            if (horizontalCounts[3] >= horizontalMax) {
                                break;
                            }
                            horizontalCounts[3] = horizontalCounts[3] + 1;
                            right++;
                        }
                        if (right == width || horizontalCounts[3] >= horizontalMax) {
                            centerX = Float.NaN;
                        } else {
                            while (right < width && bitMatrix.get(right, centerYIndex)) {
                                if (horizontalCounts[4] >= horizontalMax) {
                                    break;
                                }
                                horizontalCounts[4] = horizontalCounts[4] + 1;
                                right++;
                            }
                            // The horizontal tolerance is tighter, 20%: with a row total of 14, a
                            // total of 16 passes (2 * 5 = 10 < 14) and 17 fails (3 * 5 = 15 >=
                            // 14).
                            centerX = (horizontalCounts[4] >= horizontalMax
                                    || Math.abs(horizontalCounts[0] + horizontalCounts[1] + horizontalCounts[2] + horizontalCounts[3] + horizontalCounts[4] - stateCountTotal) * 5 >= stateCountTotal
                                    || !isFinderRatio(horizontalCounts)) ? Float.NaN : centerFromEnd(right, horizontalCounts);
                        }
                    }
                }
            }
        }
        if (Float.isNaN(centerX)) {
            return false;
        }

        // Optional diagonal cross-check through the found center.
        if (checkDiagonal) {
            // The diagonal recount starts at the truncated refined center and only accepts or
            // rejects; it never moves the center.
            int centerXIndex = (int) centerX;
            int diagonalMax = stateCount[2];
            int[] diagonalCounts = resetCounts();
            // offset starts at 0, so the center pixel itself is counted in slot 2 on the up-left
            // walk.
            int offset = 0;
            while (centerYIndex >= offset && centerXIndex >= offset && bitMatrix.get(centerXIndex - offset, centerYIndex - offset)) {
                diagonalCounts[2] = diagonalCounts[2] + 1;
                offset++;
            }
            // Reaching the top or left edge inside the center run rejects the candidate.
            if (centerYIndex < offset || centerXIndex < offset) {
                return false;
            }
            while (centerYIndex >= offset && centerXIndex >= offset && !bitMatrix.get(centerXIndex - offset, centerYIndex - offset)) {
                if (diagonalCounts[1] > diagonalMax) {
                    break;
                }
                diagonalCounts[1] = diagonalCounts[1] + 1;
                offset++;
            }
            if (centerYIndex < offset || centerXIndex < offset || diagonalCounts[1] > diagonalMax) {
                return false;
            }
            while (centerYIndex >= offset && centerXIndex >= offset && bitMatrix.get(centerXIndex - offset, centerYIndex - offset)) {
                if (diagonalCounts[0] > diagonalMax) {
                    break;
                }
                diagonalCounts[0] = diagonalCounts[0] + 1;
                offset++;
            }
            if (diagonalCounts[0] > diagonalMax) {
                return false;
            }
            // step starts at 1 because the center pixel was already counted on the up-left walk.
            int step = 1;
            while (centerYIndex + step < height && centerXIndex + step < width
                    && bitMatrix.get(centerXIndex + step, centerYIndex + step)) {
                diagonalCounts[2] = diagonalCounts[2] + 1;
                step++;
            }
            if (centerYIndex + step >= height || centerXIndex + step >= width) {
                return false;
            }
            while (centerYIndex + step < height && centerXIndex + step < width
                    && !bitMatrix.get(centerXIndex + step, centerYIndex + step)) {
                if (diagonalCounts[3] >= diagonalMax) {
                    break;
                }
                diagonalCounts[3] = diagonalCounts[3] + 1;
                step++;
            }
            if (centerYIndex + step >= height || centerXIndex + step >= width || diagonalCounts[3] >= diagonalMax) {
                return false;
            }
            while (centerYIndex + step < height && centerXIndex + step < width
                    && bitMatrix.get(centerXIndex + step, centerYIndex + step)) {
                if (diagonalCounts[4] >= diagonalMax) {
                    break;
                }
                diagonalCounts[4] = diagonalCounts[4] + 1;
                step++;
            }
            // The diagonal total may differ from the row total by just under twice that total:
            // with a row total of 14, any diagonal total below 42 passes this test.
            if (diagonalCounts[4] >= diagonalMax
                    || Math.abs(diagonalCounts[0] + diagonalCounts[1] + diagonalCounts[2] + diagonalCounts[3] + diagonalCounts[4] - stateCountTotal) >= stateCountTotal * 2
                    || !isFinderRatio(diagonalCounts)) {
                return false;
            }
        }

        // Merge with a nearby center of similar module size, or record a new one.
        float moduleSize = stateCountTotal / 7.0f;
        ArrayList centers = this.possibleCenters;
        for (int index = 0; index < centers.size(); index++) {
            SizedResultPoint point = (SizedResultPoint) centers.get(index);
            // A stored point matches when it lies within one module size in both x and y; the
            // first match found wins, and later entries are not checked.
            if (Math.abs(centerY - point.y) <= moduleSize && Math.abs(centerX - point.x) <= moduleSize) {
                float sizeDiff = Math.abs(moduleSize - point.estimatedModuleSize);
                // Sizes must differ by at most 1.0 or by no more than the stored size: a stored
                // 2.0 and a new 3.5 differ by 1.5, which is over 1.0 but within 2.0, so they
                // merge.
                if (sizeDiff <= 1.0f || sizeDiff <= point.estimatedModuleSize) {
                    int newCount = point.count + 1;
                    float count = point.count;
                    float total = newCount;
                    // Position and size become count-weighted averages: a point seen twice at x =
                    // 10 merged with x = 13 moves to (10 * 2 + 13) / 3 = 11.0 with count 3.
                    centers.set(index, new SizedResultPoint((point.x * count + centerX) / total, (point.y * count + centerY) / total, (count * point.estimatedModuleSize + moduleSize) / total, newCount));
                    return true;
                }
            }
        }
        // With no match, the center is appended with count 1; the callback hears only of new
        // points, never of merges.
        SizedResultPoint newPoint = new SizedResultPoint(centerX, centerY, moduleSize, 1);
        centers.add(newPoint);
        ResultCallback6 resultCallback = this.resultPointCallback;
        if (resultCallback != null) {
            resultCallback.accept(newPoint);
        }
        return true;
    }

    /**
     * Only points merged at least once (count >= 2) add to confirmedCount and totalModuleSize, and
     * at least three are needed.
     */
    public final boolean hasConfirmedCenters() {
        ArrayList arrayList = this.possibleCenters;
        int size = arrayList.size();
        float totalDeviation = 0.0f;
        int confirmedCount = 0;
        float totalModuleSize = 0.0f;
        for (SizedResultPoint point : (ArrayList<SizedResultPoint>) arrayList) {
            if (point.count >= 2) {
                confirmedCount++;
                totalModuleSize += point.estimatedModuleSize;
            }
        }
        if (confirmedCount < 3) {
            return false;
        }
        // The sum of confirmed sizes is divided by the number of all points, confirmed or not, and
        // the deviation loop also runs over all points.
        float average = totalModuleSize / size;
        for (SizedResultPoint point : (ArrayList<SizedResultPoint>) arrayList) {
            totalDeviation += Math.abs(point.estimatedModuleSize - average);
        }
        // Total deviation must be at most 5% of the summed confirmed sizes: three confirmed sizes
        // 2.0, 2.0 and 2.3 give an average of 2.1 and a deviation of 0.4, which is above 0.315, so
        // the result is false.
        return totalDeviation <= totalModuleSize * 0.05f;
    }

    /**
     * Requires every run to be nonzero and the total to be at least 7. Each outer run must lie
     * strictly within half a module of one module, and the center run within one and a half
     * modules of three: {2,2,6,2,2} gives a module of 2.0, so the outer runs must be 2 and the
     * center 4 to 8.
     */
    public static boolean isFinderRatio(int[] stateCount) {
        int total = 0;
        for (int i = 0; i < 5; i++) {
            int count = stateCount[i];
            if (count == 0) {
                return false;
            }
            total += count;
        }
        if (total < 7) {
            return false;
        }
        float moduleSize = total / 7.0f;
        float maxVariance = moduleSize / 2.0f;
        return Math.abs(moduleSize - ((float) stateCount[0])) < maxVariance && Math.abs(moduleSize - ((float) stateCount[1])) < maxVariance && Math.abs((moduleSize * 3.0f) - ((float) stateCount[2])) < maxVariance * 3.0f && Math.abs(moduleSize - ((float) stateCount[3])) < maxVariance && Math.abs(moduleSize - ((float) stateCount[4])) < maxVariance;
    }

    /**
     * Zeroes the shared scratch array in place and returns that same array, not a new one.
     */
    public final int[] resetCounts() {
        int[] counts = this.crossCheckStateCount;
        counts[0] = 0;
        counts[1] = 0;
        counts[2] = 0;
        counts[3] = 0;
        counts[4] = 0;
        return counts;
    }
}

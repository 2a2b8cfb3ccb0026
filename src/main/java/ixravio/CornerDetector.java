/*
 * Finds the four corners of the black region around a starting point in a bit image. The
 * constructor fixes a small square box, by default 10 pixels wide at the image centre, and rejects
 * one that does not fit inside the image. detect grows that box side by side until a whole pass
 * adds nothing, then probes short diagonals at each box corner for the first black pixel.
 * containsBlackPixel tests one border line of the box and findBlackPointOnSegment samples one
 * diagonal; a border reaching the image edge or a corner with no black ends in NotFoundException.
 */
package ixravio;

public final class CornerDetector {
    public final int bottom;
    public final BitMatrix image;
    public final int imageHeight;
    public final int imageWidth;
    public final int left;
    public final int right;
    public final int top;

    public CornerDetector(BitMatrix bitMatrix) throws NotFoundException {
        this(bitMatrix, 10, bitMatrix.width / 2, bitMatrix.height / 2);
    }

    /**
     * Scans from start to end inclusive, along row fixed when horizontal and down column fixed
     * otherwise; if start is greater than end nothing is scanned and the result is false.
     */
    public final boolean containsBlackPixel(int start, int end, int fixed, boolean horizontal) {
        BitMatrix bitMatrix = this.image;
        if (horizontal) {
            while (start <= end) {
                if (bitMatrix.get(start, fixed)) {
                    return true;
                }
                start++;
            }
            return false;
        }
        while (start <= end) {
            if (bitMatrix.get(fixed, start)) {
                return true;
            }
            start++;
        }
        return false;
    }

    public final ResultPoint[] detect() throws NotFoundException {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        boolean sizeExceeded = false;
        boolean grewThisPass = true;
        boolean grewAtAll = false;
        boolean foundOnRight = false;
        boolean foundOnBottom = false;
        boolean foundOnLeft = false;
        boolean foundOnTop = false;
        // Push each border outwards until a whole pass finds no black pixel on any border
        while (grewThisPass) {
            grewThisPass = false;
            boolean rightHasBlack = true;
            // Until this side first meets black it keeps stepping out over white lines; once black
            // has been seen it stops at the first line with no black, leaving right on that white
            // column.
            while ((rightHasBlack || !foundOnRight) && right < this.imageWidth) {
                rightHasBlack = containsBlackPixel(top, bottom, right, false);
                if (rightHasBlack) {
                    right++;
                    foundOnRight = true;
                    grewThisPass = true;
                } else if (!foundOnRight) {
                    right++;
                }
            }
            // Reaching the image edge on any side aborts the whole search through sizeExceeded
            // rather than clipping the box.
            if (right >= this.imageWidth) {
                sizeExceeded = true;
                break;
            }
            boolean bottomHasBlack = true;
            while ((bottomHasBlack || !foundOnBottom) && bottom < this.imageHeight) {
                // The bottom row is scanned across the right edge that was just widened, so each
                // side sees the box as the earlier sides in this pass left it.
                bottomHasBlack = containsBlackPixel(left, right, bottom, true);
                if (bottomHasBlack) {
                    bottom++;
                    foundOnBottom = true;
                    grewThisPass = true;
                } else if (!foundOnBottom) {
                    bottom++;
                }
            }
            if (bottom >= this.imageHeight) {
                sizeExceeded = true;
                break;
            }
            boolean leftHasBlack = true;
            // left is decremented and then checked against 0, so the loop can end with left at -1,
            // which the check below treats as hitting the edge.
            while ((leftHasBlack || !foundOnLeft) && left >= 0) {
                leftHasBlack = containsBlackPixel(top, bottom, left, false);
                if (leftHasBlack) {
                    left--;
                    foundOnLeft = true;
                    grewThisPass = true;
                } else if (!foundOnLeft) {
                    left--;
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }
            boolean topHasBlack = true;
            while ((topHasBlack || !foundOnTop) && top >= 0) {
                topHasBlack = containsBlackPixel(left, right, top, true);
                if (topHasBlack) {
                    top--;
                    grewThisPass = true;
                    foundOnTop = true;
                } else if (!foundOnTop) {
                    top--;
                }
            }
            if (top < 0) {
                sizeExceeded = true;
                break;
            }
            // grewAtAll is only set at the end of a pass that completed without any side reaching
            // the edge.
            if (grewThisPass) {
                grewAtAll = true;
            }
        }
        // Fails if a side hit the edge or if no completed pass ever grew the box.
        if (sizeExceeded || !grewAtAll) {
            throw NotFoundException.INSTANCE;
        }
        // maxSize, the final box width, caps the diagonal length tried at each corner.
        int maxSize = right - left;
        int step = 1;
        ResultPoint bottomLeft = null;
        // Each try uses a diagonal of length step that cuts across the corner; e.g. step 1 goes
        // from (left, bottom-1) to (left+1, bottom), which samples the single point (left,
        // bottom-1), and step grows until black is found.
        while (bottomLeft == null && step < maxSize) {
            bottomLeft = findBlackPointOnSegment(left, bottom - step, left + step, bottom);
            step++;
        }
        if (bottomLeft == null) {
            throw NotFoundException.INSTANCE;
        }
        step = 1;
        ResultPoint topLeft = null;
        while (topLeft == null && step < maxSize) {
            topLeft = findBlackPointOnSegment(left, top + step, left + step, top);
            step++;
        }
        if (topLeft == null) {
            throw NotFoundException.INSTANCE;
        }
        step = 1;
        ResultPoint topRight = null;
        while (topRight == null && step < maxSize) {
            topRight = findBlackPointOnSegment(right, top + step, right - step, top);
            step++;
        }
        if (topRight == null) {
            throw NotFoundException.INSTANCE;
        }
        step = 1;
        ResultPoint bottomRight = null;
        while (bottomRight == null && step < maxSize) {
            bottomRight = findBlackPointOnSegment(right, bottom - step, right - step, bottom);
            step++;
        }
        if (bottomRight == null) {
            throw NotFoundException.INSTANCE;
        }
        float bottomRightX = bottomRight.x;
        float bottomLeftX = bottomLeft.x;
        float topRightX = topRight.x;
        float topLeftX = topLeft.x;
        float bottomRightY = bottomRight.y;
        float bottomLeftY = bottomLeft.y;
        float topRightY = topRight.y;
        float topLeftY = topLeft.y;
        // Move each corner one pixel inwards, depending on the orientation of the rectangle
        if (bottomRightX < this.imageWidth / 2.0f) {
            return new ResultPoint[]{new ResultPoint(topLeftX - 1.0f, topLeftY + 1.0f), new ResultPoint(bottomLeftX + 1.0f, bottomLeftY + 1.0f), new ResultPoint(topRightX - 1.0f, topRightY - 1.0f), new ResultPoint(bottomRightX + 1.0f, bottomRightY - 1.0f)};
        }
        // Both branches return the points in the order topLeft, bottomLeft, topRight, bottomRight;
        // only the one-pixel shifts differ.
        return new ResultPoint[]{new ResultPoint(topLeftX + 1.0f, topLeftY + 1.0f), new ResultPoint(bottomLeftX + 1.0f, bottomLeftY - 1.0f), new ResultPoint(topRightX - 1.0f, topRightY + 1.0f), new ResultPoint(bottomRightX - 1.0f, bottomRightY - 1.0f)};
    }

    /**
     * Samples round(length) points, starting at (fromX, fromY) and stopping one step short of
     * (toX, toY), rounding each with roundToInt; from (10,20) to (13,17) the length is about 4.24,
     * so 4 samples step by 0.75 and -0.75 from (10,20). A length that rounds to 0 returns null
     * without sampling.
     */
    public final ResultPoint findBlackPointOnSegment(float fromX, float fromY, float toX, float toY) {
        float deltaX = fromX - toX;
        float deltaY = fromY - toY;
        int distance = MathUtils2.roundToInt((float) Math.sqrt((deltaY * deltaY) + (deltaX * deltaX)));
        float steps = distance;
        float stepX = (toX - fromX) / steps;
        float stepY = (toY - fromY) / steps;
        for (int i = 0; i < distance; i++) {
            float position = i;
            int x = MathUtils2.roundToInt((position * stepX) + fromX);
            int y = MathUtils2.roundToInt((position * stepY) + fromY);
            if (this.image.get(x, y)) {
                return new ResultPoint(x, y);
            }
        }
        return null;
    }

    /**
     * halfSize = initSize / 2 uses integer division, so the default 10 on a 100x80 image gives
     * left 45, right 55, top 35, bottom 45, and an odd size such as 9 gives halfSize 4.
     */
    public CornerDetector(BitMatrix bitMatrix, int initSize, int centerX, int centerY) throws NotFoundException {
        this.image = bitMatrix;
        int height = bitMatrix.height;
        this.imageHeight = height;
        int width = bitMatrix.width;
        this.imageWidth = width;
        int halfSize = initSize / 2;
        int left = centerX - halfSize;
        this.left = left;
        int right = centerX + halfSize;
        this.right = right;
        int top = centerY - halfSize;
        this.top = top;
        int bottom = centerY + halfSize;
        this.bottom = bottom;
        // The box must lie strictly inside the image: bottom equal to height or right equal to
        // width also throws.
        if (top < 0 || left < 0 || bottom >= height || right >= width) {
            throw NotFoundException.INSTANCE;
        }
    }
}

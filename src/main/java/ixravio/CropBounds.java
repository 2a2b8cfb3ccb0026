/*
 * Describes a rectangle within a BitMatrix given by up to four corner points. A missing side is
 * filled in at the matrix edge, and integer left, right, top and bottom limits are derived that
 * enclose all four corners.
 */
package ixravio;

public final class CropBounds {
    public int left;
    public int right;
    public int top;
    public int bottom;
    public BitMatrix config;
    public ResultPoint topLeft;
    public ResultPoint bottomLeft;
    public ResultPoint topRight;
    public ResultPoint bottomRight;

    public CropBounds(BitMatrix bitMatrix, ResultPoint resultPoint, ResultPoint resultPoint2, ResultPoint resultPoint3, ResultPoint resultPoint4) throws NotFoundException {
        // Passes only when at least one side has both its top and bottom point and each top point
        // given has its matching bottom point. Otherwise the shared NotFoundException is thrown.
        if (resultPoint == null && resultPoint3 == null || resultPoint2 == null && resultPoint4 == null || resultPoint != null && resultPoint2 == null || resultPoint3 != null && resultPoint4 == null) {
            throw NotFoundException.INSTANCE;
        }
        this.config = bitMatrix;
        this.topLeft = resultPoint;
        this.bottomLeft = resultPoint2;
        this.topRight = resultPoint3;
        this.bottomRight = resultPoint4;
        computeBounds();
    }

    /**
     * Leaves every field zero or null, so computeBounds must not run until the matrix and points
     * are set.
     */
    public CropBounds() {
    }

    public final void computeBounds() {
        // A missing left side is placed at x 0, and a missing right side at width - 1, reusing the
        // other side's y values. With width 100, topLeft (10,5) and bottomLeft (12,80), the right
        // points become (99,5) and (99,80).
        if (this.topLeft == null) {
            this.topLeft = new ResultPoint(0.0f, this.topRight.y);
            this.bottomLeft = new ResultPoint(0.0f, this.bottomRight.y);
        } else if (this.topRight == null) {
            int i = this.config.width;
            this.topRight = new ResultPoint(i - 1, this.topLeft.y);
            this.bottomRight = new ResultPoint(i - 1, this.bottomLeft.y);
        }
        ResultPoint resultPoint = this.topLeft;
        float f = resultPoint.x;
        ResultPoint resultPoint2 = this.bottomLeft;
        // Continuing that case, left is 10, right 99, top 5 and bottom 80. The int casts cut float
        // coordinates toward zero.
        this.left = (int) Math.min(f, resultPoint2.x);
        this.right = (int) Math.max(this.topRight.x, this.bottomRight.x);
        this.top = (int) Math.min(resultPoint.y, this.topRight.y);
        this.bottom = (int) Math.max(resultPoint2.y, this.bottomRight.y);
    }
}

/*
 * A rectangle held both as origin and size and as four corner points. The two forms are set
 * independently, and no method derives one from the other. The no-argument constructor leaves the
 * corners null and the numbers zero.
 */
package com.miterio.cgimagerecognitioncore.model.cgrect;

public class CGRect {
    public LeftDownPoint leftDownPoint;

    public LeftUpPoint leftUpPoint;

    public RightDownPoint rightDownPoint;

    public RightUpPoint rightUpPoint;

    public double x;

    public double y;

    public double width;

    public double height;


    /**
     * Copies the numbers and gives the copy new corner objects built by each point type's
     * constructor, so replacing a corner on the copy leaves the source's corner in place. A null
     * argument throws NullPointerException on the first read.
     */
    public CGRect(CGRect cgRect) {
        this.x = cgRect.x;
        this.y = cgRect.y;
        this.width = cgRect.width;
        this.height = cgRect.height;
        this.setLeftDownPoint(new LeftDownPoint(cgRect.getLeftDownPoint()));
        this.setRightDownPoint(new RightDownPoint(cgRect.getRightDownPoint()));
        this.setRightUpPoint(new RightUpPoint(cgRect.getRightUpPoint()));
        this.setLeftUpPoint(new LeftUpPoint(cgRect.getLeftUpPoint()));
    }

    public CGRect() {

    }

    public LeftDownPoint getLeftDownPoint() {
        return leftDownPoint;
    }

    public LeftUpPoint getLeftUpPoint() {
        return leftUpPoint;
    }

    public RightDownPoint getRightDownPoint() {
        return rightDownPoint;
    }

    public RightUpPoint getRightUpPoint() {
        return rightUpPoint;
    }

    public void setLeftDownPoint(LeftDownPoint leftDownPoint) {
        this.leftDownPoint = leftDownPoint;
    }

    public void setLeftUpPoint(LeftUpPoint leftUpPoint) {
        this.leftUpPoint = leftUpPoint;
    }

    public void setRightDownPoint(RightDownPoint rightDownPoint) {
        this.rightDownPoint = rightDownPoint;
    }

    public void setRightUpPoint(RightUpPoint rightUpPoint) {
        this.rightUpPoint = rightUpPoint;
    }

    @Override
    public String toString() {
        // Corners print through their own toString, and unset corners print as null.
        return "CGRect{" +
                "leftDownPoint=" + leftDownPoint +
                ", leftUpPoint=" + leftUpPoint +
                ", rightDownPoint=" + rightDownPoint +
                ", rightUpPoint=" + rightUpPoint +
                ", x=" + x +
                ", y=" + y +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}

/*
 * Appends an elliptical arc to a path in this operation's own coordinate space, using the bounds
 * left, top, right and bottom and the mutable start and sweep angles.
 */
package ixravio;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPathOperation extends MatrixPathOp {
    public static final RectF OVAL_BOUNDS = new RectF();
    public final float bottom;
    public final float left;
    public final float right;
    public float startAngle;
    public float sweepAngle;
    public final float top;

    public ArcPathOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void transformPath(Matrix matrix, Path path) {
        Matrix matrix2 = this.matrix;
        // The inherited matrix field is overwritten with the inverse, so the arc is added in
        // untransformed space before the path is mapped back.
        matrix.invert(matrix2);
        path.transform(matrix2);
        RectF rectF = OVAL_BOUNDS;
        rectF.set(this.left, this.top, this.right, this.bottom);
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}

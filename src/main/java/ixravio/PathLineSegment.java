/*
 * Adds a line to (x, y) in local coordinates. The path is mapped back by the matrix's inverse,
 * extended, then mapped forward again, so the new end point is transformed along with the rest.
 */
package ixravio;

import android.graphics.Matrix;
import android.graphics.Path;

public final class PathLineSegment extends MatrixPathOp {

    public float x;

    public float y;

    @Override
    public final void transformPath(Matrix matrix, Path path) {
        Matrix inverse = this.matrix;
        matrix.invert(inverse);
        path.transform(inverse);
        path.lineTo(this.x, this.y);
        path.transform(matrix);
    }
}

/*
 * Abstract base that applies a Matrix to a Path and owns one Matrix.
 */
package ixravio;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class MatrixPathOp {
    public final Matrix matrix = new Matrix();

    public abstract void transformPath(Matrix matrix, Path path);
}

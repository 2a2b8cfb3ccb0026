/*
 * Static helpers for view geometry. computeMatrixToAncestor adds to a caller-supplied Matrix, in
 * place, the offsets, scrolls and view matrices between a view and one of its ancestors. Two
 * thread-local slots are also declared.
 */
package ixravio;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewTransforms {
    public static final ThreadLocal localPoints = new ThreadLocal<>();
    public static final ThreadLocal localMatrix = new ThreadLocal<>();

    // Concatenates the transforms that map the view's coordinates into those of the given ancestor.
    public static void computeMatrixToAncestor(ViewParent viewParent, View view, Matrix matrix) {
        // The recursion climbs first, so outer levels go in before inner ones, and it stops at the
        // given ancestor or at a parent that is not a View. For each level in between, it adds the
        // parent's negative scroll, then the view's left and top offset, then the view's own
        // matrix unless that is the identity.
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && parent != viewParent) {
            View parentView = (View) parent;
            computeMatrixToAncestor(viewParent, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}

/*
 * Builds, in the given matrix, the transform from a child view's coordinates to a
 * CoordinatorLayout ancestor's, through any views in between.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class MatrixUtils {
    public static final ThreadLocal tempMatrix = new ThreadLocal<>();
    public static final ThreadLocal tempRect = new ThreadLocal<>();

    public static void getChildMatrix(CoordinatorLayout parent, View child, Matrix matrix) {
        ViewParent p = child.getParent();
        // Recursion applies ancestors first; each pre-multiply then acts before them. Example: a
        // direct child at left 10, top 20 with identity matrix adds translate (10, 20).
        if (p instanceof View && p != parent) {
            View vp = (View) p;
            getChildMatrix(parent, vp, matrix);
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        matrix.preTranslate(child.getLeft(), child.getTop());
        final Matrix childMatrix = child.getMatrix();
        if (!childMatrix.isIdentity()) {
            matrix.preConcat(childMatrix);
        }
    }
}

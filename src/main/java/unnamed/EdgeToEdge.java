/*
 * Static wrappers over View methods added in API 29 that set a view's bounds and transition
 * visibility and map a matrix between coordinate spaces.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

/** API 29 View calls used by ViewCompatHelper2 (direct calls, no reflection). */
public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    /**
     * The visibility comes first, unlike the view-first order of the other wrappers.
     */
    public static void setViewFlags(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    public static void transformViewMatrix(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    /**
     * Maps into the view's local coordinates, the inverse of transformViewMatrix.
     */
    public static void transformGroupMatrix(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}

package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** One shadow-drawing step of a shape path (Material ShapePath.ShadowCompatOperation role). */
public abstract class ShadowOperation {
    public static final Matrix IDENTITY_MATRIX = new Matrix();

    public final Matrix renderMatrix = new Matrix();

    public abstract void drawEdge(Matrix matrix, ShadowPaintConfig shadowPaintConfig, int shadowElevation, Canvas canvas);
}

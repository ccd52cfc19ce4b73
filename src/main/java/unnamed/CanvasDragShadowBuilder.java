/*
 * Drag shadow drawn through a Compose-style draw block. onDrawShadow wraps the platform canvas and
 * points a fresh DrawScope's parameters at it, with the stored density, left-to-right direction
 * and size. It runs the block between save and restore, then puts the previous parameters back.
 * onProvideShadowMetrics turns the packed size into pixel dimensions and puts the touch point at
 * the shadow's center.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

public final class CanvasDragShadowBuilder extends View.DragShadowBuilder {
    public final DensityScope density;
    /**
     * Two float bit patterns packed in one long: the width is in the high 32 bits and the height
     * in the low 32 bits, as onProvideShadowMetrics unpacks them.
     */
    public final long size;
    public final Function1 drawBlock;

    public CanvasDragShadowBuilder(DensityScope density, long size, Function1 function1) {
        this.density = density;
        this.size = size;
        this.drawBlock = function1;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        DrawScope drawScope = new DrawScope();
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        Canvas canvas2 = CanvasStatics.placeholderCanvas;
        CanvasWrapper canvasWrapper = new CanvasWrapper();
        canvasWrapper.nativeCanvas = canvas;
        DrawParameters drawParameters = drawScope.drawParams;
        Density density = drawParameters.density;
        LayoutDirection layoutDirection2 = drawParameters.layoutDirection;
        CanvasHolder canvasHolder = drawParameters.canvas;
        // The scope's current parameters are saved here so the block runs with this builder's
        // values, and the originals come back afterwards.
        long j = drawParameters.size;
        drawParameters.density = this.density;
        drawParameters.layoutDirection = layoutDirection;
        drawParameters.canvas = canvasWrapper;
        drawParameters.size = this.size;
        // save and restore around the block keep any canvas transforms or clips it makes from
        // leaking out of the call.
        canvasWrapper.save();
        this.drawBlock.invoke(drawScope);
        canvasWrapper.restore();
        drawParameters.density = density;
        drawParameters.layoutDirection = layoutDirection2;
        drawParameters.canvas = canvasHolder;
        drawParameters.size = j;
    }

    @Override
    public final void onProvideShadowMetrics(Point point, Point point2) {
        long j = this.size;
        // The high half is reinterpreted as a float width. The low half below is masked with
        // 4294967295L to get the height.
        int iIntBitsToFloat = (int) (j >> 32);
        float fIntBitsToFloat = Float.intBitsToFloat(iIntBitsToFloat);
        DensityScope densityScope = this.density;
        // Each dimension is divided by the density before ShadowMath.scale gets it.
        point.set(ShadowMath.scale(densityScope, fIntBitsToFloat / densityScope.getDensity()), ShadowMath.scale(densityScope, Float.intBitsToFloat((int) (j & 4294967295L)) / densityScope.getDensity()));
        // The touch point is the shadow's center, using integer halves. For example, a 101 by 50
        // shadow gives (50, 25).
        point2.set(point.x / 2, point.y / 2);
    }
}

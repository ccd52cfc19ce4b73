/*
 * Draws one straight shadow edge between a fixed point and a start point. The segment's length
 * sizes a gradient strip, and its angle rotates that strip onto the segment. The strip is painted
 * with the config's shared paint and colors through the caller's matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class EdgeShadowOperation extends ShadowOperation {
    public final ShadowPoint start;
    public final float pointX;
    public final float pointY;

    public EdgeShadowOperation(ShadowPoint shadowPoint, float pointX, float pointY) {
        this.start = shadowPoint;
        this.pointX = pointX;
        this.pointY = pointY;
    }

    /**
     * Angle in degrees from atan of the slope, so it lies within -90..90; e.g. start (3,4) and
     * point (0,0) give atan(4/3) ≈ 53.13. Equal x values divide by zero in float and give ±90.
     */
    public final float getAngle() {
        ShadowPoint shadowPoint = this.start;
        return (float) Math.toDegrees(Math.atan((shadowPoint.y - this.pointY) / (shadowPoint.x - this.pointX)));
    }

    @Override
    public final void drawEdge(Matrix matrix, ShadowPaintConfig shadowPaintConfig, int i, Canvas canvas) {
        ShadowPoint shadowPoint = this.start;
        float startY = shadowPoint.y;
        float y = this.pointY;
        float startX = shadowPoint.x;
        float x = this.pointX;
        float length = (float) Math.hypot(startY - y, startX - x);
        RectF rectF = new RectF(0.0f, 0.0f, length, 0.0f);
        // renderMatrix is reused on every call, so it is reset from the caller's matrix first; the
        // translate and rotate then place local (0,0) at the point, with the x axis along the
        // segment.
        Matrix transform = this.renderMatrix;
        transform.set(matrix);
        transform.preTranslate(x, y);
        transform.preRotate(getAngle());
        shadowPaintConfig.getClass();
        // With i = 4 the strip grows to bottom 4, then shifts to span y -4..0, so its bottom edge
        // lies on the segment itself.
        rectF.bottom += i;
        rectF.offset(0.0f, -i);
        // The static color array is shared, so it is refilled on each call to make the gradient
        // use this config's three colors.
        int[] colors = ShadowPaintConfig.edgeColors;
        colors[0] = shadowPaintConfig.edgeStartColor;
        colors[1] = shadowPaintConfig.edgeMiddleColor;
        colors[2] = shadowPaintConfig.edgeEndColor;
        Paint paint = shadowPaintConfig.shadowPaint;
        float left = rectF.left;
        paint.setShader(new LinearGradient(left, rectF.top, left, rectF.bottom, colors, ShadowPaintConfig.edgePositions, Shader.TileMode.CLAMP));
        // save/restore keeps the concatenated transform from affecting later drawing on the same
        // canvas.
        canvas.save();
        canvas.concat(transform);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }
}

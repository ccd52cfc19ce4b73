/*
 * Fills its whole bounds with one rounded rectangle drawn with the public paint, so callers set
 * the color directly on paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** Solid capsule background: a rounded rectangle whose corner radius is half its height. */
public final class RoundButtonDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        rect.set(bounds);
        // Half the shorter side makes the ends fully round: bounds of 200×60 give radius 30, a
        // capsule, and a square gives a circle.
        float radius = Math.min(rect.width(), rect.height()) / 2f;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    /**
     * Alpha and color filter go to the shared paint, and invalidateSelf makes the next draw use
     * them.
     */
    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the paint color, because the corners of the bounds are
        // never painted.
        return PixelFormat.TRANSLUCENT;
    }
}

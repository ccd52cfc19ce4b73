/*
 * Paints a rounded-rectangle background whose color, alpha and color filter all live on one Paint;
 * each setter invalidates the drawable so that draw runs again with the new state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Rounded tab/button background: style 2 draws only an outline strokeWidth wide, any other style
 * fills. Corners use radii when set, else half the height.
 */
public final class TabBackgroundDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    public int style = 1;
    public float strokeWidth;
    public float[] radii;

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public void setStyle(int style) {
        this.style = style;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        // For an outline the rect is inset by half the stroke, because a stroke is centered on its
        // edge; width 4 insets each side by 2, keeping the stroke inside the bounds.
        if (style == 2) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            float half = strokeWidth / 2f;
            rect.inset(half, half);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        // Only radii[0] is used, for both x and y. The fallback is taken after the inset: bounds
        // 40 high with a 4-wide outline give a rect 36 high and radius 18.
        float radius = radii != null && radii.length > 0 ? radii[0] : rect.height() / 2f;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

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
        return PixelFormat.TRANSLUCENT;
    }
}

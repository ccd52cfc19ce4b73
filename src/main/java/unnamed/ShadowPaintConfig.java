package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;

/**
 * Paint and colors of compat shadow edges (Material ShadowRenderer role): a gradient from transparent
 * (edgeStartColor) through alpha 0x14 to alpha 0x44 (edgeEndColor) at the edge. The color and position
 * arrays are shared and filled per draw.
 */
public class ShadowPaintConfig {
    public static final int[] edgeColors = new int[3];
    public static final float[] edgePositions = {0.0f, 0.5f, 1.0f};

    public final Paint shadowPaint = new Paint();
    public int edgeStartColor;
    public int edgeMiddleColor;
    public int edgeEndColor;

    public ShadowPaintConfig() {
        this(Color.BLACK);
    }

    public ShadowPaintConfig(int color) {
        setShadowColor(color);
    }

    public void setShadowColor(int color) {
        edgeStartColor = ColorUtils.setAlphaComponent(color, 0);
        edgeMiddleColor = ColorUtils.setAlphaComponent(color, 0x14);
        edgeEndColor = ColorUtils.setAlphaComponent(color, 0x44);
        shadowPaint.setColor(edgeEndColor);
    }
}

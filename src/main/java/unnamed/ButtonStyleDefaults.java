/*
 * Shared constants built once when the class loads: a light and a dark color set, metrics, a
 * shape, a text style and a null border.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

/** Defaults of the themed buttons (ColorPalette.BorderlessButton): colors from ColorPalette, no border. */
public final class ButtonStyleDefaults {
    /**
     * The transparent color fills the third and seventh slots of both color sets.
     */
    private static final long TRANSPARENT = ComposeBridge.transparentColor();

    /**
     * In both sets the text colors repeat the set's first and sixth entries. Here that is Palette0
     * and Palette4, and in the dark set Palette8 and Palette3.
     */
    public static final ButtonColorSet lightColors = new ButtonColorSet(ColorPalette.Palette0, ColorPalette.Palette0, TRANSPARENT,
            ColorPalette.Palette6, ColorPalette.Palette7, ColorPalette.Palette4, TRANSPARENT, textColors(ColorPalette.Palette0, ColorPalette.Palette4));
    public static final ButtonColorSet darkColors = new ButtonColorSet(ColorPalette.Palette8, ColorPalette.Palette8, TRANSPARENT,
            ColorPalette.Palette2, ColorPalette.Palette1, ColorPalette.Palette3, TRANSPARENT, textColors(ColorPalette.Palette8, ColorPalette.Palette3));
    /** Paddings 12 and 24, minimum height 48. */
    public static final ButtonMetrics dimensions = new ButtonMetrics(12.0F, 24.0F, 48.0F);
    public static final Shape shape = ComposeBridge.roundedCorners(12.0F);
    public static final BorderStroke border = null;
    /**
     * The values 16, 24 and 500 go to ComposeBridge.textStyleSp unchanged.
     */
    public static final TextStyle textStyle = ComposeBridge.textStyleSp(16.0F, 24.0F, 500);

    private ButtonStyleDefaults() {
    }

    /**
     * Builds a new ContentColors each time and sets only its text and disabled-text colors.
     */
    private static ContentColors textColors(long text, long disabled) {
        ContentColors colors = new ContentColors();
        colors.textColor = text;
        colors.disabledTextColor = disabled;
        return colors;
    }
}

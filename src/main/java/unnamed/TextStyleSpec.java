package unnamed;

import androidx.compose.ui.text.TextStyle;

/** Wraps a text TextStyle. */
public final class TextStyleSpec {
    public final TextStyle style;

    public TextStyleSpec(TextStyle style) {
        this.style = style;
    }

    /** A copy with the given color; the other arguments keep the style's values (defaults mask). */
    public static TextStyleSpec copy(TextStyleSpec spec, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, int baselineShift, long background, Object decoration, Object shadow, int defaults) {
        return new TextStyleSpec(ComposeBridge.withColor(spec.style, color));
    }
}

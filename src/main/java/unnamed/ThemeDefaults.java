package unnamed;

import androidx.compose.ui.text.TextStyle;

/** The Link screens' text styles (title, body, detail), provided by LinkTheme under ShapeMedium. */
public final class ThemeDefaults {
    public static final ThemeDefaults INSTANCE = new ThemeDefaults();

    public final TextStyle title = ComposeBridge.textStyleSp(24f, 32f, 600);
    public final TextStyle body = ComposeBridge.textStyleSp(16f, 24f, 400);
    public final TextStyle detail = ComposeBridge.textStyleSp(14f, 20f, 400);

    private ThemeDefaults() {
    }
}

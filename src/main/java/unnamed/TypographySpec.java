package unnamed;

import androidx.compose.ui.text.TextStyle;

/** Sheet typography: the body text style. */
public final class TypographySpec {
    public TextStyle body = TextStyle.Companion.getDefault();
}

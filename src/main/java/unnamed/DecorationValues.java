package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

/** Text decorations used by the link styles. */
public final class DecorationValues {
    public static final TextDecoration UNDERLINE = TextDecoration.Companion.getUnderline();

    private DecorationValues() {
    }
}

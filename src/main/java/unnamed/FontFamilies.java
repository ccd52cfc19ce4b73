package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Font families used by the compose screens. */
public final class FontFamilies {
    public static final FontFamily defaultFamily = FontFamily.Companion.getDefault();

    private FontFamilies() {
    }
}

// Content scales used by the payment icons.
package unnamed;

import androidx.compose.ui.layout.ContentScale;

public final class ImageScales {
    public static final ContentScale defaultScale = ContentScale.Companion.getFit();

    private ImageScales() {
    }
}

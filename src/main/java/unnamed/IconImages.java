// Draws a drawable resource as an Image.
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class IconImages {
    private IconImages() {
    }

    /**
     * Alignment comes before modifier here, the reverse of the order Image takes them in.
     */
    public static void iconImage(int iconRes, String contentDescription, Alignment alignment, Modifier modifier,
            Composer composer, int changed) {
        // Loads the painter from the resource with the same composer, then draws it scaled to fit
        // at full opacity with no color filter.
        ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, 0), contentDescription, modifier,
                alignment, ContentScale.Companion.getFit(), 1.0f, null, composer, 0, 0);
    }
}

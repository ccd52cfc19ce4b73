package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/** Link branding: the Link logo is not part of the served Stripe, so its place stays empty. */
public final class BrandingComponents {
    private BrandingComponents() {
    }

    public static void logo(Modifier modifier, TextStyle style, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}

// Payment-detail icon loaded from a URL; this build has no URL image loader for Compose, so it draws nothing.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

public final class PaymentIcons {
    private PaymentIcons() {
    }

    public static void remoteIcon(String url, Modifier modifier, ContentScale scale, Composer composer, int changed) {
    }
}

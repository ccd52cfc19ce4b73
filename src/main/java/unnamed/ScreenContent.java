package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Content of the full-page payment method screen. The vertical payment method list it stands for belongs to a
 * Stripe release the build does not serve, so the screen's area stays empty.
 */
public final class ScreenContent {
    private ScreenContent() {
    }

    public static void render(ScreenHost host, Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, 0);
    }
}

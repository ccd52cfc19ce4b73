package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Restart target of ComposeLambda2 kind 6; nothing shows what it draws, so it draws nothing. */
public final class BannerRenderer {
    private BannerRenderer() {
    }

    public static void render(BannerSpec spec, Modifier modifier, Composer composer, int changed) {
    }
}

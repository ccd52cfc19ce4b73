package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Restart target of ComposeLambda2 kind 2; nothing shows what it draws, so it draws nothing. */
public final class LayoutRenderer {
    private LayoutRenderer() {
    }

    public static void render(LayoutSpec spec, State state, Composer composer, int changed) {
    }
}

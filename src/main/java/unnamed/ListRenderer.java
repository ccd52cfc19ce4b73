package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/** Restart target of ComposeLambda2 kind 4; nothing shows what it draws, so it draws nothing. */
public final class ListRenderer {
    private ListRenderer() {
    }

    public static void render(ListSpec spec, Function1 onItem, Composer composer, int changed) {
    }
}

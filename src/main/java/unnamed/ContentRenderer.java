// Composable ParamForwarder re-invokes on recomposition (an int and a packed long, e.g. a resource and a color).
// Nothing in the tree creates a ParamForwarder or shows what this draws, so it draws nothing.
package unnamed;

import androidx.compose.runtime.Composer;

public final class ContentRenderer {
    private ContentRenderer() {
    }

    public static void render(int value, long packed, Composer composer, int changed) {
    }
}

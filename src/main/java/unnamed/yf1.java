// Holder of a composable that ComposeAction re-invokes on recomposition (an id, a text, a modifier, a click action).
// Nothing in the tree creates a ComposeAction or shows what the composable draws, so it draws nothing.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class yf1 {
    private yf1() {
    }

    public static void a(int id, String text, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
    }
}

// Renders a payment sheet's bottom content; that content is not part of this build, so nothing is drawn.
package unnamed;

import androidx.compose.runtime.Composer;

public final class BottomContents {
    private BottomContents() {
    }

    public static void render(BottomContent content, Composer composer, int changed) {
    }
}

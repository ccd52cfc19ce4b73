// Renders a payment screen footer; its content is not part of this build, so nothing is drawn.
package unnamed;

import androidx.compose.runtime.Composer;

public final class Footers {
    private Footers() {
    }

    public static void footer(FooterModel model, Composer composer, int changed) {
    }
}

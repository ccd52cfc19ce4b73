// Header of a payment screen; its content is not part of this build, so nothing is drawn.
package unnamed;

import androidx.compose.runtime.Composer;

public class HeaderModel {
    public static void header(HeaderModel model, Composer composer, int changed) {
    }
}

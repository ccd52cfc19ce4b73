// Layout of the tap-to-add flow; the flow is unavailable in this build, so it draws only the screen's content.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class TapToAddLayout {
    private TapToAddLayout() {
    }

    public static void layout(TapToAddScreen screen, Function1<Object, Object> onAction, Composer composer, int changed) {
        if (screen != null) {
            screen.content(composer, 0);
        }
    }
}

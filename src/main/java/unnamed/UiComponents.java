// Sections of a payment screen; the section content is not part of this build, so nothing is drawn.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class UiComponents {
    private UiComponents() {
    }

    public static void screenSection(ScreenSection section, Composer composer, int changed) {
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ComposeBridge.padding(modifier, start, top, end, bottom);
    }
}

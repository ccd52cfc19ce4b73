package unnamed;

import androidx.compose.ui.focus.FocusEnterExitScope;
import androidx.compose.ui.focus.FocusProperties;

/** Compose FocusProperties plus the preview/enter/exit callbacks this build's focus properties spell as methods. */
public interface FocusConfig extends FocusProperties {
    void onPreview(ClickAction clickAction);

    void onExit(FocusEnterExitScope transition);

    void onEnter(FocusEnterExitScope transition);
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.flow.StateFlow;

/** Controller of a screen's primary button: its state, content, layout values and derived flows. */
public interface ButtonController {
    EntryChildren getState();

    void Content(Modifier modifier, Composer composer, int changed);

    StateFlow createVisibilityFlow(boolean flag);

    ButtonAnchor getAnchor();

    boolean isVisible();

    StateFlow createAlphaFlow(boolean flag, boolean otherFlag);

    float getStartPadding();

    StateFlow createStateFlow();

    float getMinHeight();

    boolean isEnabled();

    float getEndPadding();
}

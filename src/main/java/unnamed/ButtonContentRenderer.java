package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Content of PrimaryButtonController2's button (view model, configuration, modifier). Nothing in the
 * tree shows what it draws, so it composes nothing.
 */
public final class ButtonContentRenderer {
    private ButtonContentRenderer() {
    }

    public static void render(FormInteractor viewModel, ButtonContentConfig config, Modifier modifier, Composer composer, int changed) {
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Content of PrimaryButtonController's button (form interactor, modifier). Nothing in the tree shows
 * what it draws, so it composes nothing.
 */
public final class ButtonContent {
    private ButtonContent() {
    }

    public static void render(FormInteractor interactor, Modifier modifier, Composer composer, int changed, int defaults) {
    }
}

/*
 * Wraps the composition's current soft-keyboard controller in a Callback2 whose show and hide
 * forward to that controller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

/** The current soft-keyboard controller (LocalSoftwareKeyboardController) as a Callback2. */
public final class LocalIconSize {
    private LocalIconSize() {
    }

    /**
     * Reads the local once per call, so the returned callback keeps the controller current at that
     * composition. When no controller is provided, show and hide do nothing.
     */
    public static Callback2 current(Composer composer) {
        final SoftwareKeyboardController keyboard =
                (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
        return new Callback2() {
            @Override
            public void show() {
                if (keyboard != null) {
                    keyboard.show();
                }
            }

            @Override
            public void hide() {
                if (keyboard != null) {
                    keyboard.hide();
                }
            }
        };
    }
}

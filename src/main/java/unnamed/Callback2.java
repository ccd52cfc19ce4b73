package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One interface for two merged roles: the soft-keyboard controller (hide/show, as handed out by
 * LocalSoftwareKeyboardController) and a composable content lambda invoked with (composer, changed).
 * An implementation overrides the role it plays; the other role does nothing.
 */
public interface Callback2 extends SoftwareKeyboardController, Function2 {
    @Override
    default void show() {
    }

    @Override
    default void hide() {
    }

    @Override
    default Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

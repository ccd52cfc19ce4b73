/*
 * Builds one SheetStateHolder per composition slot and returns that instance on later
 * recompositions; density is read on every call but used only when the holder is built.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

/** Remembers the bottom sheet's state: starts expanded, skips the half-expanded stop. */
public final class SwipeStates {
    private SwipeStates() {
    }

    public static SheetStateHolder rememberState(AnimationSpec animationSpec, Function1 confirmValueChange,
            Composer composer, int changed, int defaults) {
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        Object state = composer.rememberedValue();
        // Empty marks a slot never written, so the holder is built on first composition only, and
        // the arguments seen then stay in it.
        if (state == Composer.Companion.getEmpty()) {
            state = new SheetStateHolder(ModalBottomSheetValue.Expanded, density, confirmValueChange, animationSpec, true);
            composer.updateRememberedValue(state);
        }
        return (SheetStateHolder) state;
    }
}

/*
 * Wraps a ModalBottomSheetState and offers visibility, show and hide as calls that animate its
 * anchored draggable state. The constructor rejects HalfExpanded as the start value when half
 * expansion is skipped. show picks Expanded or HalfExpanded from the same flag. Every animation
 * starts from the last recorded drag velocity and returns either the coroutine suspension marker
 * or Unit.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class SheetStateHolder {

    public final ModalBottomSheetState anchoredDraggableState;

    public final boolean skipHalfExpanded;

    public SheetStateHolder(ModalBottomSheetValue initialValue, Density density, Function1 confirmValueChange, AnimationSpec animationSpec, boolean skipHalfExpanded2) {
        this.skipHalfExpanded = skipHalfExpanded2;
        this.anchoredDraggableState = new ModalBottomSheetState(initialValue, density, confirmValueChange, animationSpec, skipHalfExpanded2);
        // Hidden and Expanded are always accepted as the start value. Only HalfExpanded combined
        // with skipHalfExpanded true throws.
        if (skipHalfExpanded2 && initialValue == ModalBottomSheetValue.HalfExpanded) {
            throw new IllegalArgumentException("The initial value must not be set to HalfExpanded if skipHalfExpanded is set to true.");
        }
    }

    public final boolean isVisible() {
        return this.anchoredDraggableState.isVisible();
    }

    public final Object hide(Continuation $completion) {
        Object animateTo = animateTo(this, ModalBottomSheetValue.Hidden, $completion);
        // Passes the suspension marker through, otherwise returns Unit.INSTANCE once done.
        return animateTo == CoroutineSingletons.COROUTINE_SUSPENDED ? animateTo : Unit.INSTANCE;
    }

    public final Object show(Continuation $completion) {
        // Shows the sheet fully expanded when half-expanded is skipped, else half expanded.
        return animateTo(this, this.skipHalfExpanded ? ModalBottomSheetValue.Expanded : ModalBottomSheetValue.HalfExpanded, $completion);
    }

    public static Object animateTo(SheetStateHolder $this, ModalBottomSheetValue targetValue, Continuation $completion) {
        // The animation starts from the anchored state's last recorded velocity rather than from
        // zero.
        float lastVelocity = $this.anchoredDraggableState.getAnchoredDraggableState$material().getLastVelocity();
        Object settle = $this.anchoredDraggableState.animateTo$material(targetValue, lastVelocity, $completion);
        // Completion is already mapped to Unit here, so hide's own check returns the same object
        // in either case.
        return settle == CoroutineSingletons.COROUTINE_SUSPENDED ? settle : Unit.INSTANCE;
    }
}

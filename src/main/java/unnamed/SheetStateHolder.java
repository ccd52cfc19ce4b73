package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class SheetStateHolder {

    public final of anchoredDraggableState;

    public final boolean skipHalfExpanded;

    /**
     * The draggable state is built before the argument check.
     */
    public SheetStateHolder(mp4 initialValue, o32 density, Function1 confirmValueChange, yo animationSpec, boolean skipHalfExpanded2) {
        this.skipHalfExpanded = skipHalfExpanded2;
        this.anchoredDraggableState = new of(initialValue, new ov1(density, 28), new kh2(density, 21), animationSpec, confirmValueChange);
        // This combination never yields a holder: the constructor always ends by throwing.
        if (skipHalfExpanded2 && initialValue == mp4.HalfExpanded) {
            u00.h("The initial value must not be set to HalfExpanded if skipHalfExpanded is set to true.");
            throw null;
        }
    }

    public final boolean isVisible() {
        // Every value except Hidden counts as visible, HalfExpanded included.
        return ((l27) this.anchoredDraggableState.g).getValue() != mp4.Hidden;
    }

    public final Object hide(Continuation $completion) {
        Object animateTo = animateTo(this, mp4.Hidden, $completion);
        // Passes the suspension marker through, otherwise returns Unit.INSTANCE once done.
        return animateTo == CoroutineSingletons.COROUTINE_SUSPENDED ? animateTo : Unit.INSTANCE;
    }

    public static Object animateTo(SheetStateHolder $this, mp4 targetValue, Continuation $completion) {
        // The settle starts from the velocity currently held by the state.
        float lastVelocity = $this.anchoredDraggableState.j.h();
        Object settle = mv.n($this.anchoredDraggableState, targetValue, lastVelocity, $completion);
        return settle == CoroutineSingletons.COROUTINE_SUSPENDED ? settle : Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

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

    public final Object hide(gf7 $completion) {
        Object animateTo = animateTo(this, mp4.Hidden, $completion);
        // Passes the suspension marker through, otherwise returns vz7.a once done.
        return animateTo == gd1.COROUTINE_SUSPENDED ? animateTo : vz7.a;
    }

    public static Object animateTo(SheetStateHolder $this, mp4 targetValue, gf7 $completion) {
        // The settle starts from the velocity currently held by the state.
        float lastVelocity = $this.anchoredDraggableState.j.h();
        Object settle = mv.n($this.anchoredDraggableState, targetValue, lastVelocity, $completion);
        return settle == gd1.COROUTINE_SUSPENDED ? settle : vz7.a;
    }
}

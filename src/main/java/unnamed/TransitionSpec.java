package unnamed;

import dagger.internal.Provider;

public final class TransitionSpec {
    public final ExtendedHandler enterAnimation;
    public final ExtendedHandler exitAnimation;
    public final ExtendedHandler popEnterAnimation;
    public final ExtendedHandler popExitAnimation;

    /**
     * enter and popExit take Provider but are stored as ExtendedHandler, so Provider must be
     * assignable to it.
     */
    public TransitionSpec(ExtendedHandler enter, ExtendedHandler exit, ExtendedHandler popEnter, ExtendedHandler popExit) {
        this.enterAnimation = enter;
        this.exitAnimation = exit;
        this.popEnterAnimation = popEnter;
        this.popExitAnimation = popExit;
    }

}

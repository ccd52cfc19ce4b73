package unnamed;

public final class TransitionSpec {
    public final ExtendedHandler enterAnimation;
    public final ExtendedHandler exitAnimation;
    public final ExtendedHandler popEnterAnimation;
    public final ExtendedHandler popExitAnimation;

    /**
     * enter and popExit take Provider2 but are stored as ExtendedHandler, so Provider2 must be
     * assignable to it.
     */
    public TransitionSpec(Provider2 enter, ExtendedHandler exit, ExtendedHandler popEnter, Provider2 popExit) {
        this.enterAnimation = enter;
        this.exitAnimation = exit;
        this.popEnterAnimation = popEnter;
        this.popExitAnimation = popExit;
    }

}

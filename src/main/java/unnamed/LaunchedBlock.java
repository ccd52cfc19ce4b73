package unnamed;

import kotlin.Unit;

/**
 * Launched-effect body by kind. Kind 8 (the address screen's start-up work on its view model, a
 * newer library release's) has nothing to do with the stand-in view model: it returns at once.
 */
public final class LaunchedBlock implements TwoArgFunction {
    private final int kind;
    private final Object target;

    public LaunchedBlock(int kind, Object target, Object continuation) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

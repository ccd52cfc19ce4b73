package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shared composable bodies; DEFAULT_BLOCK draws nothing. */
public final class ComposeLambdas {
    public static final Function2 DEFAULT_BLOCK = (composer, changed) -> Unit.INSTANCE;

    private ComposeLambdas() {
    }
}

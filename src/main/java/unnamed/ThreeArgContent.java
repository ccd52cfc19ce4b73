package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A composable content lambda (scope, composer, changed) chosen by kind; the kinds built here draw nothing. */
public final class ThreeArgContent implements Function3 {
    public final int kind;

    public ThreeArgContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

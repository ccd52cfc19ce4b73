package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable content lambda (composer, changed) chosen by kind; the kinds built here draw nothing. */
public final class TwoArgContent implements Function2 {
    public final int kind;

    public TwoArgContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

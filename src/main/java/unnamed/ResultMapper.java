package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One-argument callback chosen by kind: 15 is the default text-layout callback, which ignores the layout result. */
public final class ResultMapper implements Function1 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}

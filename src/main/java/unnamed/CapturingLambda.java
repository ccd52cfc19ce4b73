// One-argument callback closing over one or two values, chosen by kind; no kind's behaviour is shown in this build, so it does nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CapturingLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public CapturingLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public CapturingLambda(Object first, int kind) {
        this(kind, first, null);
    }

    @Override
    public Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}

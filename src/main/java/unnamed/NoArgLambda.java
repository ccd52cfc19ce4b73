// No-argument callback on a captured owner chosen by kind; no kind's behaviour is shown in this build, so it does nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoArgLambda implements Function0<Unit> {
    public final Object owner;
    public final int kind;

    public NoArgLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

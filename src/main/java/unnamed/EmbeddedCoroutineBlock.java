package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Jobs EmbeddedViewModel launches (kinds 0-2 at construction, 3 on a primary button click).
 * Nothing in the tree shows what they collect or run, so each completes at once with Unit.
 */
public final class EmbeddedCoroutineBlock implements Function2<Object, Object, Object> {
    public final EmbeddedViewModel owner;
    public final Object continuation;
    public final int kind;

    public EmbeddedCoroutineBlock(EmbeddedViewModel owner, Object continuation, int kind) {
        this.owner = owner;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return Unit.INSTANCE;
    }
}

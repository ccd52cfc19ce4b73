package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callback built by a holder, chosen by kind (0: a modifier callback, 13: the payment interactor's callback). Nothing in
 * the tree shows what these kinds do, so each does nothing and returns Unit.
 */
public final class HolderCallback implements Function0, Function1 {
    public final Object owner;
    public final int kind;

    public HolderCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}

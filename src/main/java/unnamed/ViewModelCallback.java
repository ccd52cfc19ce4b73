package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * View-model callback of the payment forms, chosen by kind (4, 5, 6). Nothing in the tree shows
 * what these kinds do, so each does nothing and returns Unit.
 */
public final class ViewModelCallback implements Function0, Function1 {
    public final Object owner;
    public final int kind;

    public ViewModelCallback(Object owner, int kind) {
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

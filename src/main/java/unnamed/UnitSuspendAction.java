package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Collector that ignores every value and returns Unit without suspending.
 */
public final class UnitSuspendAction implements Collector {
    public static final UnitSuspendAction INSTANCE = new UnitSuspendAction();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

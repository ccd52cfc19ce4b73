package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * FlowCollector that ignores every value and returns Unit without suspending.
 */
public final class UnitSuspendAction implements FlowCollector {
    public static final UnitSuspendAction INSTANCE = new UnitSuspendAction();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

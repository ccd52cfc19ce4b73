// Collector of ResumableTask kind 2: receives the values of its holder's source flow (the call site shows no use of them, so nothing is done with them).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConfigCollector implements FlowCollector {
    public final Holder holder;

    public ConfigCollector(Holder holder) {
        this.holder = holder;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }

    /** Owner of the source flow collected by ResumableTask kind 2. */
    public static class Holder {
        public FlowCollection source;
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

/** State-flow helpers: a mapped view of a state flow, and a state flow of one fixed value. */
public final class StreamOps {
    private StreamOps() {
    }

    public static StateFlow mapValues(StateFlow flow, Function1 transform) {
        return StateFlows.map(flow, transform);
    }

    public static StateFlow constant(Object value) {
        return StateFlows.stateOf(value);
    }
}

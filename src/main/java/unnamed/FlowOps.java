// kotlinx flow operators for hand-written code: stateIn, collect with an explicit continuation, map and combine of state flows.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowOps {
    private FlowOps() {
    }

    /** The flow as a state flow shared in scope, starting from initial. */
    public static StateFlow toState(Flow flow, CoroutineScope scope, SharingStarted started, Object initial) {
        return FlowKt.stateIn(flow, scope, started, initial);
    }

    public static Object collectEach(Object flow, Object collector, Continuation continuation) {
        return FlowCollection.collect(flow, collector, continuation);
    }

    public static StateFlow map(StateFlow flow, Function1 transform) {
        return StateFlows.map(flow, transform);
    }

    public static StateFlow combine(StateFlow first, StateFlow second, Function2 transform) {
        return StateFlows.combine(first, second, transform);
    }
}

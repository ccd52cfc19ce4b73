package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** A one-shot event stream (a MutableSharedFlow without replay) and its collect helpers. */
public final class SharedEventFlow {
    public final MutableSharedFlow flow;

    public SharedEventFlow(MutableSharedFlow flow) {
        this.flow = flow;
    }

    public boolean tryEmit(Object event) {
        return flow.tryEmit(event);
    }

    /** Collects every event of events (a SharedEventFlow) into collector; never returns normally. */
    public static Object collectWith(Object events, Object collector, Continuation continuation) {
        return ((SharedEventFlow) events).flow.collect((FlowCollector) collector, continuation);
    }

    public static Object collectImpl(SharedEventFlow events, Object collector, Continuation continuation) {
        return collectWith(events, collector, continuation);
    }
}

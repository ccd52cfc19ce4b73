/*
 * Presents a StateFlow only through the StateFlow interface, so holders of this wrapper see every
 * value change of the wrapped flow but get no way to set one.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** Read-only view of a state flow: reads and collection go to the wrapped flow. */
public final class EntryChildren implements StateFlow<Object> {
    public final StateFlow<?> flow;

    public EntryChildren(StateFlow<?> flow) {
        this.flow = flow;
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Object> getReplayCache() {
        return (List<Object>) flow.getReplayCache();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        // The raw cast passes the collector through even though the wrapped flow's element type is
        // unknown here.
        return ((StateFlow) flow).collect(collector, continuation);
    }
}

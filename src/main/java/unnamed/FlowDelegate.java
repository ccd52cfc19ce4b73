/*
 * Wraps a SharedFlow so it can stand where fusible and cancellable flows are expected, while
 * collection and the replay cache come straight from the wrapped flow. Fusion goes through
 * SharedFlowKt.fuseSharedFlow with this wrapper as the source.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import java.util.List;

public final class FlowDelegate implements SharedFlow, FusibleFlow, CancellableFlow {
    /**
     * Must be a SharedFlow, because getReplayCache casts it back to one.
     */
    public final Flow $$delegate_0;

    public FlowDelegate(SharedFlow flow) {
        this.$$delegate_0 = flow;
    }

    @Override
    public final Flow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return SharedFlowKt.fuseSharedFlow(this, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final List getReplayCache() {
        return ((SharedFlow) this.$$delegate_0).getReplayCache();
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.$$delegate_0.collect(flowCollector, continuation);
    }
}

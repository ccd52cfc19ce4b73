package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Collecting is forwarded to the delegate. Fusing is given this wrapper, not the delegate.
 */
public final class FlowDelegate implements Flow, FusibleFlow, FlowMarker {
    public final Flow $$delegate_0;

    public FlowDelegate(SharedSuspendFlow flow) {
        this.$$delegate_0 = flow;
    }

    @Override
    public final FusibleFlow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return FlowFusion.fuse(this, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.$$delegate_0.collect(flowCollector, continuation);
    }
}

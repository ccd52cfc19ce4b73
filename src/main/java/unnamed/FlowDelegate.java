package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Collecting is forwarded to the delegate. Fusing is given this wrapper, not the delegate.
 */
public final class FlowDelegate implements SuspendFlow, FlowOperator, FlowMarker {
    public final SuspendFlow $$delegate_0;

    public FlowDelegate(SharedSuspendFlow flow) {
        this.$$delegate_0 = flow;
    }

    @Override
    public final FlowOperator fuse(CoroutineContext coroutineContext, int i, BufferPolicy bufferOverflow) {
        return FlowFusion.fuse(this, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Object collect(Collector flowCollector, Continuation continuation) {
        return this.$$delegate_0.collect(flowCollector, continuation);
    }
}

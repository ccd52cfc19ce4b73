/*
 * Creates a MutableSharedFlow with no replay and one extra buffer slot, whose emitters suspend
 * when the buffer is full, and wraps it in a FlowDelegate.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SharedFlowHolder {
    public final MutableSharedFlow buffer;
    public final FlowDelegate emitter;

    public SharedFlowHolder() {
        MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.buffer = flow;
        this.emitter = new FlowDelegate(flow);
    }
}

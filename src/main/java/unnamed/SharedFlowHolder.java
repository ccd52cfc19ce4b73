package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SharedFlowHolder {
    public final MutableSharedFlow buffer;
    public final FlowDelegate emitter;

    public SharedFlowHolder() {
        // The emitter wraps the same channel that is held in buffer.
        MutableSharedFlow flow = KeyEventUtils.createEventChannel(1, 5, null);
        this.buffer = flow;
        this.emitter = new FlowDelegate(flow);
    }
}

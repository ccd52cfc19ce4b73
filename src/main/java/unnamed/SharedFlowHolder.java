package unnamed;

public final class SharedFlowHolder {
    public final EventChannel buffer;
    public final FlowDelegate emitter;

    public SharedFlowHolder() {
        // The emitter wraps the same channel that is held in buffer.
        EventChannel flow = KeyEventUtils.createEventChannel(1, 5, null);
        this.buffer = flow;
        this.emitter = new FlowDelegate(flow);
    }
}

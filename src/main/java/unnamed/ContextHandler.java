package unnamed;

public final class ContextHandler {
    public final ContextCallback handler;
    public final CancellationHandler context;

    public ContextHandler(CancellationHandler context, ContextCallback handler) {
        // context must not be null; handler may be.
        context.getClass();
        this.context = context;
        this.handler = handler;
    }
}

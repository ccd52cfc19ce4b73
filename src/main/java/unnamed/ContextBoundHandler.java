// Request handler that runs in a given work context (ProvidingFactory.createHandler builds it with kind 14).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ContextBoundHandler {
    public final CoroutineContext context;
    public final RequestHandler requestHandler;
    public final int kind;

    public ContextBoundHandler(CoroutineContext context, RequestHandler requestHandler, int kind) {
        this.context = context;
        this.requestHandler = requestHandler;
        this.kind = kind;
    }
}

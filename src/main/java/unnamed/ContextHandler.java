/*
 * Pairs a required CoroutineContext with a ContextCallback; the constructor throws
 * NullPointerException for a null context but accepts a null handler.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextHandler {
    public final ContextCallback handler;
    public final CoroutineContext context;

    public ContextHandler(CoroutineContext context, ContextCallback handler) {
        context.getClass();
        this.context = context;
        this.handler = handler;
    }
}

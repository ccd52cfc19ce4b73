/*
 * A ChainHandler that holds the given Handler3 array by reference, without copying it.
 */
package unnamed;

public final class HandlerChain implements ChainHandler {
    public final Handler3[] handlers;

    public HandlerChain(Handler3[] handlers) {
        this.handlers = handlers;
    }
}

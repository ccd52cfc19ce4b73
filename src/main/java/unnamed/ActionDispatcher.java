/*
 * Forwards each dispatched input event to the callback held by the handler holder.
 */
package unnamed;

public final class ActionDispatcher extends AttachedNode implements EventConsumer {
    public EventHandlerHolder handler;

    @Override
    public final void dispatch(InputEvent event) {
        this.handler.callback.invoke(event);
    }
}

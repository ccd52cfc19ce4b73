/*
 * Adapts the hooks of LifecycleListenerBase to an AdEventCallbacks object: enter, exit and close
 * each trigger one matching callback, while a lifecycle event is first wrapped in an
 * EventEnvelope.
 */
package unnamed;

import androidx.lifecycle.Lifecycle.Event;

public final class AdLifecycleListener extends LifecycleListenerBase {
    public final AdEventCallbacks callbacks;

    public AdLifecycleListener(AdEventCallbacks callbacks, ListenerOwner owner) {
        this.callbacks = callbacks;
        this.owner = owner;
        // Starts disabled; the owner and enabled fields are inherited from the base class.
        this.enabled = false;
    }

    @Override
    public final void onEnter() {
        this.callbacks.onEntered();
    }

    @Override
    public final void onExit() {
        this.callbacks.onExited();
    }

    @Override
    public final void onEvent(Event event) {
        EventEnvelope envelope = new EventEnvelope(event);
        this.callbacks.onEventReceived(envelope);
    }

    @Override
    public final void onClose(Event event) {
        // The closing event itself is not passed on.
        this.callbacks.onClosed();
    }
}

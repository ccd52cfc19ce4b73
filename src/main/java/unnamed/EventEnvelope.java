package unnamed;

import androidx.lifecycle.Lifecycle.Event;

/** One event as delivered to AdEventCallbacks. */
public final class EventEnvelope {
    public final Event event;

    public EventEnvelope(Event event) {
        this.event = event;
    }
}

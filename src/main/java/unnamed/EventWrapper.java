package unnamed;

/** Wraps an EventPayload for sending. */
public final class EventWrapper {
    public final EventPayload payload;

    public EventWrapper(EventPayload payload) {
        this.payload = payload;
    }
}

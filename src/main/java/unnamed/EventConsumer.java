package unnamed;

/** A critical section run under the event store's guard; returns its result. */
public interface EventConsumer {
    Object execute();
}

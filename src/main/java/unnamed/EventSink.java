package unnamed;

/** Receives events; send delivers an event to onEvent. */
public interface EventSink {
    void onEvent(Object event);

    default void send(Object event) {
        onEvent(event);
    }
}

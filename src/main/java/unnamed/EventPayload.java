package unnamed;

/** An event handed to an EventDispatcher bus. */
public interface EventPayload {
}

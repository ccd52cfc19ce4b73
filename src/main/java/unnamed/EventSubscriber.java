package unnamed;

/** Marks an object that is handed to the logout teardown as a subscriber to shut down. */
public interface EventSubscriber {
}

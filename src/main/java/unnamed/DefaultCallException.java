package unnamed;

/** Thrown when a default provider that must never be called is called (after logging it). */
public final class DefaultCallException extends IllegalStateException {
    public DefaultCallException() {
        super("Unexpected call to default provider");
    }
}

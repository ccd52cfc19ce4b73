package unnamed;

/** Thrown when a push may not be tried again, e.g. because the account changed. */
public final class NonRetryableException extends RuntimeException {
    public NonRetryableException() {
        super();
    }
}

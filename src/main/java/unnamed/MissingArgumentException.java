package unnamed;

/** Thrown when a view model's required arguments are missing. */
public final class MissingArgumentException extends IllegalArgumentException {
    public MissingArgumentException(String message) {
        super(message);
    }
}

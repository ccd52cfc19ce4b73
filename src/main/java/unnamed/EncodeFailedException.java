package unnamed;

/** Thrown when a value cannot be encoded. */
public class EncodeFailedException extends RuntimeException {
    public EncodeFailedException(String message) {
        super(message);
    }

    public EncodeFailedException(String message, Exception cause) {
        super(message, cause);
    }
}

/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package unnamed;

public final class ValidationException extends RuntimeException {

    private static final long serialVersionUID = -2556382523004027815L;

    public ValidationException(String message) {
        super(message);
    }
}

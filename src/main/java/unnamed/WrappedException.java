/*
 * Throwable carrying a message, an optional code and description, and a cause; getMessage and
 * getCause return the stored fields.
 */
package unnamed;

public final class WrappedException extends Throwable {
    public final String message;
    public final String code;
    public final String description;
    public final Throwable cause;

    public WrappedException(String message, String code, String description, Throwable cause) {
        this.message = message;
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }

    /**
     * Copies the cause's message and leaves code and description null; cause must be non-null,
     * since its getMessage is called first.
     */
    public WrappedException(Throwable cause) {
        this(cause.getMessage(), null, null, cause);
    }
}

package unnamed;

/**
 * Error whose message is fixed at construction. getCause always returns null.
 */
public abstract class MessageException extends ErrorInfo {
    /**
     * 错误消息
     */
    public final String message;

    public MessageException(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public Throwable getCause() {
        return null;
    }
}

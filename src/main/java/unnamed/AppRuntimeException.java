package unnamed;

/**
 * <p>Application {@code RuntimeException}.</p>
 *
 */
public class AppRuntimeException extends RuntimeException {

    /**
     * Fixed serialization id. Changing it makes instances serialized under the current value fail
     * to deserialize, so keep it unless the serialized form changes on purpose.
     */
    static final long serialVersionUID = -4086729973971783390L;
    
    /**
     * Constructor to build an {@code AppRuntimeException}
     * embedding a given message.
     *
     * @param msg exception message
     */
    public AppRuntimeException(final String msg) {
        super(msg);
    }

    /**
     * Constructor to build an {@code AppRuntimeException}
     * embedding a given message and exception cause.
     *
     * @param msg exception message
     * @param exception original exception cause
     */
    public AppRuntimeException(final String msg, final Throwable exception) {
        super(msg, exception);
    }

    /**
     * Constructor to build an {@code AppRuntimeException}
     * embedding a given exception cause.
     *
     * @param exception original exception cause
     */
    public AppRuntimeException(final Throwable exception) {
        super(exception);
    }
    
}

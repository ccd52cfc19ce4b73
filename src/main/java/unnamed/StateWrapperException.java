/*
 * IllegalStateException subtype whose only constructor takes a message and a cause.
 */
package unnamed;

public final class StateWrapperException extends IllegalStateException {
    private static final long serialVersionUID = 1644750035281290266L;

    public StateWrapperException(String str, Throwable th) {
        super(str, th);
    }
}

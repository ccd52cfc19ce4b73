/*
 * Turns a layout-constraint failure into an IllegalStateException carrying the caller's message;
 * throwIllegalState never returns normally.
 */
package unnamed;

/** Layout-constraint check failures. */
public final class ConstraintErrors {
    private ConstraintErrors() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}

/*
 * Static helpers that never return normally: each throws an illegal-state or illegal-argument
 * exception carrying the caller's message.
 */
package unnamed;

/** Throw helpers. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}

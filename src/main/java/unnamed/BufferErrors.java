/*
 * Each static helper throws at once and never returns normally. One throws
 * IllegalArgumentException and the other three throw IllegalStateException, each with the caller's
 * message.
 */
package unnamed;

/** Throws the errors the buffer and coroutine helpers report. */
public final class BufferErrors {
    private BufferErrors() {
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failWithMessage(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}

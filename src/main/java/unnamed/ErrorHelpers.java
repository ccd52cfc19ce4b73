package unnamed;

/** Throw helpers for failed checks: each method always throws. */
public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Message is prefix followed by the value. */
    public static void illegalState(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void throwUnreachable() {
        throw new IllegalStateException("Unreachable");
    }
}

/*
 * Static helpers that throw NullPointerException: three throw on every call with the caller's
 * message, and checkProvided returns a non-null argument unchanged.
 */
package unnamed;

/**
 * Null checks that throw NullPointerException.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void throwNull(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    /**
     * A null argument throws with a fixed message in place of the caller's; any other value comes
     * back as the same reference.
     */
    public static <T> T checkProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}

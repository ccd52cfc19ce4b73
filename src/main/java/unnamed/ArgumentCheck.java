package unnamed;

/** Throws IllegalArgumentException with a message. */
public final class ArgumentCheck {
    private ArgumentCheck() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

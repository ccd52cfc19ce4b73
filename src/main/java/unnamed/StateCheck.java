package unnamed;

/** Throws IllegalStateException with a message. */
public final class StateCheck {
    private StateCheck() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

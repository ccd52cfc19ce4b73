package unnamed;

/** Argument checks that fail with IllegalArgumentException. */
public final class UnhandledEvent {
    private UnhandledEvent() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

package unnamed;

/**
 * Reached when a registered fragment lifecycle callback is found; the app registers none, so this
 * does nothing.
 */
public final class CallbackChecks {
    private CallbackChecks() {
    }

    public static void unexpectedCallback() {
    }
}

package unnamed;

/**
 * Checks on payment selections. reportUnsupported() is reached when a new selection of a kind without a payment
 * method type code is asked for one; the caller then answers null, and nothing else is shown, so it does nothing.
 */
public final class SelectionChecks {
    private SelectionChecks() {
    }

    public static void reportUnsupported() {
    }
}

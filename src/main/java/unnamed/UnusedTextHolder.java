package unnamed;

/**
 * Builds a message from a prefix followed by a number.
 */
public final class UnusedTextHolder {
    private UnusedTextHolder() {
    }

    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }
}

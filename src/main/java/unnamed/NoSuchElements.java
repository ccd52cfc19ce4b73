package unnamed;

/** Throw helpers: raise() for an exhausted iterator, fail() for a negative size in the index checks. */
public final class NoSuchElements {
    private NoSuchElements() {
    }

    public static void raise() {
        throw new java.util.NoSuchElementException();
    }

    public static void fail(int kind, int value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}

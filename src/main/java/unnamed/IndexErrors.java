package unnamed;

/** Index-check failures of the collection helpers. */
public final class IndexErrors {
    private IndexErrors() {
    }

    public static void outOfBounds(int size, String message) {
        throw new IndexOutOfBoundsException(message);
    }
}

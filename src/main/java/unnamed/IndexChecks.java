package unnamed;

/** Index checks for list implementations: element indexes lie in [0, size), position indexes in [0, size]. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** Same as checkElementIndex. */
    public static void f(int index, int size) {
        checkElementIndex(index, size);
    }
}

package unnamed;

/** Capacity setting of a navigation stack's buffer (ReaderChannel). */
public final class BoundedBuffer {
    public final int capacity;

    public BoundedBuffer(int capacity) {
        this.capacity = capacity;
    }
}

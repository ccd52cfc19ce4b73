package unnamed;

/** A run of size items matching from x in the old list and y in the new list. */
public final class DiffSegment {
    public final int x;
    public final int y;
    public final int size;

    public DiffSegment(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}

package unnamed;

/** Posted after the shelf has loaded, with the number of its books. */
public final class ShelfCountEvent {
    public int count;
}

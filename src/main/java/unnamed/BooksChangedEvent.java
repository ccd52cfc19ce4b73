package unnamed;

/** Posted when a cached book list changed: type 1 mall, 2 one category, 3 paid books. */
public final class BooksChangedEvent {
    public final int type;
    public final int category;

    public BooksChangedEvent(int type, int category) {
        this.type = type;
        this.category = category;
    }
}

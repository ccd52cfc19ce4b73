package unnamed;

/** Posted when a book's state changes. */
public final class BookStateEvent {
    public final int id;

    public BookStateEvent(int id) {
        this.id = id;
    }
}

package unnamed;

/** Posted when the reader goes to a page of a book. */
public final class PageJumpEvent {
    public final int bookId;
    public final int page;

    public PageJumpEvent(int bookId, int page) {
        this.bookId = bookId;
        this.page = page;
    }
}

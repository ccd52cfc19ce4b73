package unnamed;

/** The account's Bookmark sync, started by AppSession.syncAll (nothing in the tree shows its requests; it does nothing visible). */
public final class BookmarkSync {
    public static final BookmarkSync INSTANCE = new BookmarkSync();

    private BookmarkSync() {
    }

    public void sync(String source) {
    }
}

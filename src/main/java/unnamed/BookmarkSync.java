package unnamed;

/**
 * The account's Bookmark sync, started by AppSession.syncAll right after SyncScheduler.startSync: the sync pass that
 * starts pushes and pulls the bookmarks (SyncSupplier kind 1), so nothing is left to do here.
 */
public final class BookmarkSync {
    public static final BookmarkSync INSTANCE = new BookmarkSync();

    private BookmarkSync() {
    }

    public void sync(String source) {
    }
}

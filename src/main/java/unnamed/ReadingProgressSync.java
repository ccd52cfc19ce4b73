package unnamed;

/** The account's ReadingProgress sync, started by AppSession.syncAll (nothing in the tree shows its requests; it does nothing visible). */
public final class ReadingProgressSync {
    public static final ReadingProgressSync INSTANCE = new ReadingProgressSync();

    private ReadingProgressSync() {
    }

    public void sync(String source) {
    }
}

package unnamed;

/** The account's reading progress sync, started by AppSession.syncAll and on leaving the reader: the read-state upload of the app's SignalGate. */
public final class ReadingProgressSync {
    public static final ReadingProgressSync INSTANCE = new ReadingProgressSync();

    private ReadingProgressSync() {
    }

    public void sync(String source) {
        AppSignalHolder.coordinator.acquire(source);
    }
}

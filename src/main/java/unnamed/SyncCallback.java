package unnamed;

// Told when a shelf sync step ends, whether it finished, was stale or was reset (ShelfSyncManager).
public interface SyncCallback {
    void onFinished();
}

package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// Number of the shelf sync now running; work carrying any other epoch is stale (ShelfSyncManager).
public final class SyncEpoch {
    public static final AtomicInteger current = new AtomicInteger();

    private SyncEpoch() {
    }
}

package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Reading-progress sync bookkeeping: the version still waiting to be flushed per book id (guarded by the class lock). */
public final class ReadProgressSync {
    public static final ConcurrentHashMap pendingVersions = new ConcurrentHashMap();

    private ReadProgressSync() {
    }
}

package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Read-state sync bookkeeping: the class monitor guards uploads; timestamps holds the time sent per book id. */
public final class ReadStateRegistry {
    public static final ConcurrentHashMap<Integer, Long> timestamps = new ConcurrentHashMap<>();

    private ReadStateRegistry() {
    }

    /** Loads the read states into memory once. */
    public static void ensureLoaded() {
        ReadStateCache.prepare();
    }
}

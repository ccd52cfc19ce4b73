package unnamed;

/**
 * Follow-up work after the mall cache was stored: publishes the cache version and runs the
 * pending callback for it, or else loads the paid books.
 */
public final class CacheExecutor {
    public static final CacheExecutor INSTANCE = new CacheExecutor();

    public final void execute() {
        BookCacheManager.runPendingCallback();
    }
}

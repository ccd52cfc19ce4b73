package unnamed;

/** Runs the CacheExecutor's follow-up work on its own thread. */
public final class CacheWriter extends Thread {
    public final CacheExecutor executor;

    public CacheWriter(CacheExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void run() {
        executor.execute();
    }
}

/*
 * Fixed pool of computation workers, all built from one thread factory at construction and handed
 * out in turn. A pool of size zero hands out a shared, already disposed worker instead.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class SchedulerPool {
    /** The disposed worker an empty pool hands out (RxJava's shutdown worker). */
    public static final ThreadFactoryDispatcher SHUTDOWN_WORKER = new ThreadFactoryDispatcher(new io.reactivex.rxjava3.internal.schedulers.RxThreadFactory("RxComputationShutdown"));

    static {
        // Runs once when the class loads, before any pool can return this worker.
        SHUTDOWN_WORKER.dispose();
    }

    public long counter;
    public final int size;
    public final ThreadFactoryDispatcher[] workers;

    public SchedulerPool(int size, ThreadFactory factory) {
        this.size = size;
        workers = new ThreadFactoryDispatcher[size];
        for (int i = 0; i < size; i++) {
            workers[i] = new ThreadFactoryDispatcher(factory);
        }
    }

    // Hands out the workers round-robin
    public final ThreadFactoryDispatcher nextWorker() {
        int size = this.size;
        if (size == 0) {
            return SHUTDOWN_WORKER;
        }
        // With size 3, successive calls pick indices 0, 1, 2 and then 0 again.
        int i = (int) (counter++ % size);
        return workers[i];
    }
}

package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs handed-over work on a shared background executor. */
public final class WorkDispatcher {
    private static final Executor executor = Executors.newCachedThreadPool();

    private WorkDispatcher() {
    }

    public static void dispatch(Runnable work) {
        executor.execute(work);
    }
}

package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine dispatcher that hands every task to the shared scheduler.
 */
public final class IoDispatcher extends kotlinx.coroutines.a {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    // Submits the task to the shared scheduler as a blocking task.
    @Override
    public final void M(CoroutineContext cancellationHandler, Runnable runnable) {
        SchedulerHolder schedulerHolder = SchedulerHolder.INSTANCE;
        schedulerHolder.scheduler.submit(runnable, true, false);
    }

    // Same as M, but submitted as a yielding task.
    @Override
    public final void N(CoroutineContext cancellationHandler, Runnable runnable) {
        SchedulerHolder schedulerHolder = SchedulerHolder.INSTANCE;
        schedulerHolder.scheduler.submit(runnable, true, true);
    }

    @Override
    public final kotlinx.coroutines.a P(int i) {
        BookFileUtils.checkParallelism(i);
        // Runs after checkParallelism validates i. A limit at or above MAX_PARALLELISM returns
        // this dispatcher unchanged, and smaller limits go to super.
        if (i >= IoLimits.MAX_PARALLELISM) {
            return this;
        }
        return super.P(i);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}

/*
 * Coroutine dispatcher named Dispatchers.IO that hands every task to the shared DefaultScheduler
 * with the blocking flag set, through one shared INSTANCE.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    // Submits the task to the shared scheduler as a blocking task.
    @Override
    public final void dispatch(CoroutineContext cancellationHandler, Runnable runnable) {
        DefaultScheduler schedulerHolder = DefaultScheduler.INSTANCE;
        schedulerHolder.dispatchWithContext$kotlinx_coroutines_core(runnable, true, false);
    }

    // Same as M, but submitted as a yielding task.
    @Override
    public final void dispatchYield(CoroutineContext cancellationHandler, Runnable runnable) {
        DefaultScheduler schedulerHolder = DefaultScheduler.INSTANCE;
        // The last argument switches on fair, yielding submission; it is the only difference from
        // dispatch.
        schedulerHolder.dispatchWithContext$kotlinx_coroutines_core(runnable, true, true);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i, String name) {
        // checkParallelism rejects values below 1 with an IllegalArgumentException.
        LimitedDispatcherKt.checkParallelism(i);
        // A limit at or above the scheduler's maximum pool size could not restrict anything, so
        // the dispatcher itself is returned. Smaller limits get the base-class wrapper.
        if (i >= TasksKt.MAX_POOL_SIZE) {
            return this;
        }
        return super.limitedParallelism(i, name);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}

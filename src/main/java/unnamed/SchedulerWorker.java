/*
 * RxJava worker that sends tasks to a shared executor and tracks them, so disposing the worker
 * disposes everything still tracked. Immediate tasks go with tasks and delayed ones with
 * timedTasks, both held inside allTasks. After dispose, scheduling returns EmptyValue2.INSTANCE
 * without submitting anything.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Scheduler.Worker;
import io.reactivex.rxjava3.internal.disposables.ListCompositeDisposable;

public final class SchedulerWorker extends Worker {
    public volatile boolean disposed;
    public final ThreadFactoryDispatcher executor;
    public final ListCompositeDisposable tasks;
    public final CompositeDisposable timedTasks;
    /**
     * Parent of both other containers; disposing it disposes each of them.
     */
    public final ListCompositeDisposable allTasks;

    public SchedulerWorker(ThreadFactoryDispatcher threadFactoryDispatcher) {
        this.executor = threadFactoryDispatcher;
        this.tasks = new ListCompositeDisposable();
        this.timedTasks = new CompositeDisposable();
        this.allTasks = new ListCompositeDisposable();
        this.allTasks.add(this.tasks);
        this.allTasks.add(this.timedTasks);
    }

    @Override
    public final void dispose() {
        // Only the first call disposes; later calls do nothing.
        if (!this.disposed) {
            this.disposed = true;
            this.allTasks.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final Disposable schedule(Runnable runnable) {
        if (this.disposed) {
            return EmptyValue2.INSTANCE;
        }
        // Passes tasks as the container argument with a zero millisecond delay.
        return this.executor.schedule(runnable, 0L, TimeUnit.MILLISECONDS, this.tasks);
    }

    @Override
    public final Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (this.disposed) {
            return EmptyValue2.INSTANCE;
        }
        return this.executor.schedule(runnable, delay, timeUnit, this.timedTasks);
    }
}

/*
 * RxJava worker that runs scheduled tasks on a scheduling thread, in the order a priority queue
 * gives. Each task is queued as a TimedRunnable with its execution time and a sequence number.
 * Whichever caller raises wip from zero drains the queue, including tasks that other callers add
 * meanwhile.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Scheduler.Worker;

public final class TrampolineWorker extends Worker {

    public final PriorityBlockingQueue queue;

    /**
     * Volatile because dispose may be called from a thread other than the draining one; the drain
     * loop checks it before each poll.
     */
    public volatile boolean disposed;

    public final AtomicInteger wip;

    public final AtomicInteger counter;

    public TrampolineWorker() {
        this.queue = new PriorityBlockingQueue();
        this.wip = new AtomicInteger();
        this.counter = new AtomicInteger();
    }

    @Override
    public final void dispose() {
        this.disposed = true;
    }

    @Override
    public final Disposable schedule(Runnable runnable) {
        return this.scheduleActual(runnable, now(TimeUnit.MILLISECONDS));
    }

    @Override
    public final Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        long millis = now(TimeUnit.MILLISECONDS);
        // Execution time is the current time plus the delay in milliseconds; for example, a 2 s
        // delay at time 1000 gives 3000.
        long execTime = timeUnit.toMillis(delay) + millis;
        return this.scheduleActual(new ScheduledRunnable(runnable, this, execTime), execTime);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    public final Disposable scheduleActual(Runnable runnable, long execTime) {
        EmptyValue2 empty = EmptyValue2.INSTANCE;
        if (!this.disposed) {
            TimedRunnable timedRunnable = new TimedRunnable(runnable, execTime, this.counter.incrementAndGet());
            this.queue.add(timedRunnable);
            // Only the first caller drains the queue on its own thread; later callers just enqueue.
            if (this.wip.getAndIncrement() == 0) {
                // missed counts the schedule calls this drain still owes; on an empty queue it is
                // subtracted from wip, and a nonzero remainder means more tasks arrived. With wip
                // at 2, the first empty poll leaves 1 and the second leaves 0.
                int missed = 1;
                while (true) {
                    boolean isDisposed = this.disposed;
                    PriorityBlockingQueue pending = this.queue;
                    if (isDisposed) {
                        pending.clear();
                        return empty;
                    }
                    TimedRunnable polled = (TimedRunnable) pending.poll();
                    if (polled == null) {
                        missed = this.wip.addAndGet(-missed);
                        if (missed == 0) {
                            return empty;
                        }
                    } else if (!polled.cancelled) {
                        polled.runnable.run();
                    }
                }
            }
            // Reached only when another caller is already draining; the returned disposable is
            // bound to the queued entry.
            TaskRunnable3 task = new TaskRunnable3(this, false, timedRunnable, 26);
            return Disposable.fromRunnable(task);
        }
        return empty;
    }
}

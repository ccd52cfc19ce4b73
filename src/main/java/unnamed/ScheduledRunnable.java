/*
 * Delays a task on the current thread until its due time on the worker's clock, then runs it. The
 * worker's disposed flag is checked before the wait and again after it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Waits on the worker's thread until execTime (milliseconds), then runs the task unless the worker was disposed. */
public final class ScheduledRunnable implements Runnable {
    public final Runnable runnable;
    public final TrampolineWorker worker;
    public final long execTime;

    public ScheduledRunnable(Runnable runnable, TrampolineWorker worker, long execTime) {
        this.runnable = runnable;
        this.worker = worker;
        this.execTime = execTime;
    }

    @Override
    public void run() {
        if (!worker.disposed) {
            long now = worker.now(TimeUnit.MILLISECONDS);
            // Sleeps only when the due time is still ahead: execTime 1500 and now 1200 sleep 300
            // ms.
            if (execTime > now) {
                try {
                    Thread.sleep(execTime - now);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag, reports the error and skips the task.
                    Thread.currentThread().interrupt();
                    RxJavaPlugins.onError(e);
                    return;
                }
            }
            if (!worker.disposed) {
                runnable.run();
            }
        }
    }
}

/*
 * Runs a task repeatedly at a fixed rate on an RxJava worker, rescheduling itself after each run
 * and keeping its pending schedule in a SequentialDisposable so disposing that handle stops the
 * chain.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

public final class FixedRateTask implements Runnable {

    public final SequentialDisposable scheduledFuture;
    /**
     * Point the schedule counts from: the next run is due at baseTime + runCount times
     * periodNanos.
     */
    public long baseTime;
    public final Object task;
    // time in nanoseconds of the previous run
    public long lastTime;

    public long runCount;
    public final Scheduler.Worker scheduler;

    public final long periodNanos;

    public FixedRateTask(final Scheduler.Worker scheduler, final long baseTime, final Runnable task, final long lastTime, final SequentialDisposable scheduledFuture, final long periodNanos) {
        this.scheduler = scheduler;
        this.task = task;
        this.scheduledFuture = scheduledFuture;
        this.periodNanos = periodNanos;
        this.lastTime = lastTime;
        this.baseTime = baseTime;
    }

    @Override
    public final void run() {
        ((Runnable) this.task).run();

        SequentialDisposable sfh = this.scheduledFuture;

        if (!(sfh.isDisposed())) {
            final Scheduler.Worker se = this.scheduler;
            se.getClass();
            TimeUnit tu = TimeUnit.NANOSECONDS;

            final long now = se.now(tu);
            final long tolerance = Scheduler.clockDriftTolerance();

            boolean first;

            final long lt = this.lastTime;
            final long pn = this.periodNanos;

            long nextTime;

            // A clock inside the expected window, widened by the drift tolerance, keeps the
            // original schedule: base 0, period 100 and runCount reaching 3 give 300.
            if (now + tolerance >= lt && now < lt + pn + tolerance) {
                first = false;
            }
            else {
                first = true;
            }

            // On a clock jump the schedule is re-anchored to now: now 1000, period 100 and
            // runCount reaching 3 give next 1100 and base 800.
            if (first) {
                nextTime = (now + pn);
                this.runCount += 1L;
                this.baseTime = nextTime - (pn * runCount);
            }
            else {
                this.runCount += 1L;
                nextTime = baseTime + runCount * pn;
            }

            this.lastTime = now;
            // The delay is relative to now, and replace swaps in the new handle without disposing
            // the old one, whose run has already happened.
            DisposableHelper.replace(sfh, se.schedule(this, nextTime - now, tu));
        }
    }
}

/*
 * Flowable source that schedules its subscription object to run after timeout seconds on the given
 * scheduler. The subscriber receives that SingleEmitterSubscription first. The Disposable returned
 * by the scheduler is then stored in it, so that a cancellation can reach the pending task.
 */
package unnamed;

import org.reactivestreams.Subscriber;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class TimeoutObservable extends TimerSource {
    public final long timeout;
    public final Scheduler scheduler;

    public TimeoutObservable(long timeout, Scheduler scheduler) {
        this.timeout = timeout;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Subscriber observer) {
        SingleEmitterSubscription singleSubscription = new SingleEmitterSubscription(observer);
        observer.onSubscribe(singleSubscription);

        // The delay is always interpreted in seconds.
        Disposable subscription = this.scheduler.scheduleDirect(singleSubscription, this.timeout, TimeUnit.SECONDS);

        // Store the scheduled task, or dispose it if the subscription was disposed meanwhile.
        while (true) {
            // If the slot is still empty, the scheduled task is stored there so that a later
            // cancellation can dispose it.
            if (singleSubscription.compareAndSet(null, subscription)) {
                return;
            }

            // A null read after a failed compare-and-set means the slot was emptied again, so the
            // store is retried.
            if (singleSubscription.get() == null) {
                continue;
            }
            // If the subscription was already disposed, the scheduled task is disposed so it never
            // fires.
            if (singleSubscription.get() == DisposableHelper.DISPOSED) {
                subscription.dispose();
                return;
            }
            // Any other value already in the slot is kept as it is.
            return;
        }
    }

}

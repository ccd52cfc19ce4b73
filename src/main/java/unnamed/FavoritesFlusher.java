package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * Pushes pending favourite changes before logout. The flush is bounded by timeoutMs on the given
 * scheduler and never fails the caller (a timeout or error completes normally).
 */
public class FavoritesFlusher {
    public Completable flush(String reason, long timeoutMs, Scheduler scheduler) {
        return Completable.fromAction(this::flushNow)
                .timeout(timeoutMs, TimeUnit.MILLISECONDS, scheduler)
                .onErrorComplete();
    }

    /** The pending work; nothing is queued here by default. */
    public void flushNow() {
    }
}

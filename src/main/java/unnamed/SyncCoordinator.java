package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Waits for the running sync to report back (RxCacheUtils.cachedValue: the first matching sync
 * event, or a timeout after which the wait just completes), subscribed on the given scheduler.
 */
public final class SyncCoordinator {
    public Completable awaitSync(String reason, long timeoutMillis, Scheduler scheduler) {
        return RxCacheUtils.cachedValue(reason, timeoutMillis).subscribeOn(scheduler);
    }
}

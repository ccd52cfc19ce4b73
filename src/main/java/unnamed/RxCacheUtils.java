/*
 * Static helpers around one shared ExpiringCache. cachedValue registers a client reference and
 * returns a Completable that completes when the cache's events subject emits that same reference.
 * It also completes when the wait times out, after the entry has been expired. record forwards a
 * reason to the cache.
 */
package unnamed;

import java.util.Objects;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.functions.Functions;

public abstract class RxCacheUtils {
    public static final ExpiringCache cache;
    public static final Subject<Object> scheduler;

    static {
        ExpiringCache cacheInstance = new ExpiringCache();
        cache = cacheInstance;
        // A serialized PublishSubject accepts emissions from any thread; it is observed on the io
        // scheduler by a CallbackObserver built from RxJava's empty consumer, error consumer and
        // empty action.
        Subject<Object> subject = PublishSubject.create().toSerialized();
        scheduler = subject;
        io.reactivex.rxjava3.core.Scheduler scheduler2 = Schedulers.io();
        Observable<Object> scheduledObservable = subject.observeOn(scheduler2);
        CallbackObserver myObserver = new CallbackObserver(Functions.emptyConsumer(), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
        scheduledObservable.subscribe(myObserver);
    }

    public static void record(String reason) {
        cache.record(reason);
    }

    public static final Completable cachedValue(String clientRef, long expiryMillis) {
        io.reactivex.rxjava3.core.Scheduler scheduler = Schedulers.io();
        scheduler.getClass();
        RxCacheUtils.cache.getClass();

        // Registration happens when cachedValue is called, not when the returned Completable is
        // subscribed.
        RxCacheUtils.cache.register(clientRef);

        Subject<String> source = RxCacheUtils.cache.events;
        source.getClass();
        // Only the first matching event counts. Example: with expiryMillis 500 and no matching
        // event, the timeout fires after 500 ms on the io scheduler, the entry is expired, and the
        // Completable still completes normally.
        Completable o = source.filter(clientRef::equals).firstElement().ignoreElement();
        TimeUnit millis = TimeUnit.MILLISECONDS;
        Objects.requireNonNull(millis, "unit is null");
        Completable obs = o.timeout(expiryMillis, millis, scheduler);
        // The client entry expires when the wait ends with an error (timeout).
        Completable qv = obs.doOnError(error -> RxCacheUtils.cache.expire(clientRef));
        return qv.onErrorComplete();
    }
}

package unnamed;

import j$.util.Objects;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Holds one shared expiring cache and a subject whose events are observed on the IO scheduler.
 */
public abstract class RxCacheUtils {
    public static final ExpiringCache cache;
    public static final EventSubject scheduler;

    static {
        KeySource source = new KeySource(11);
        EntryFactory loader = new EntryFactory(20);
        ExpiringCache cacheInstance = new ExpiringCache(source, loader);
        cache = cacheInstance;
        EventSubject subject = new EventSubject();
        scheduler = subject;
        io.reactivex.rxjava3.internal.schedulers.a scheduler2 = Schedulers.IO;
        BookListMapper scheduledObservable = subject.observeOn(scheduler2);
        TypedHandler m = TypedHandler.DEFAULT;
        AppEventUtility g = Functions.ERROR_HANDLER;
        CompletionAction e = Functions.EMPTY_ACTION;
        // The observer uses the default handlers, so events are consumed with no extra action.
        CallbackObserver myObserver = new CallbackObserver(m, g, e);
        scheduledObservable.subscribe(myObserver);
    }

    /**
     * Builds a completable tied to one client entry. expiryMillis is read as milliseconds and the
     * delay runs on the IO scheduler.
     */
    public static final SubscribeOperator cachedValue(String clientRef, long expiryMillis) {
        io.reactivex.rxjava3.internal.schedulers.a scheduler = Schedulers.IO;
        scheduler.getClass();
        RxCacheUtils.cache.getClass();

        // Registration happens at call time, before anything subscribes to the returned operator.
        RxCacheUtils.cache.register(clientRef);

        EventLog source = RxCacheUtils.cache.events;
        ThreadPoolHolder p = ThreadPoolHolder.INSTANCE;
        source.getClass();
        FilteredSource clz = new FilteredSource(source, p, 2);
        ElementSource anp = new ElementSource(clz);
        SourceCompletable o = new SourceCompletable(anp, 7);
        TimeUnit millis = TimeUnit.MILLISECONDS;
        Objects.requireNonNull(millis, "unit is null");
        DelayedCompletable obs = new DelayedCompletable(o, expiryMillis, scheduler);
        ExpiryTask tj = new ExpiryTask(RxCacheUtils.cache, expiryMillis, clientRef);
        // ExpiryTask is attached to the delayed stage for this client and expiry.
        PeekCompletable qv = new PeekCompletable(obs, tj, Functions.EMPTY_ACTION);
        ThreadPoolHolder h = Functions.DEFAULT_PREDICATE;
        SubscribeOperator valueObs = new SubscribeOperator(2, qv, h);
        return valueObs;
    }
}

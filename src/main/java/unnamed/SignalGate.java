/*
 * Serializes runs started by acquire, so only one run is active at a time and requests made during
 * a run collapse into a single rerun. A run builds an Rx Single on the scheduler, flat-maps it to
 * a Completable and subscribes. execute calls flushPending, which either starts the queued rerun
 * or marks the gate idle. stateSubject emits false when a run starts and true when the gate goes
 * idle, and createDelayedStream waits on that signal.
 */
package unnamed;

import java.util.Objects;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class SignalGate implements PendingTask {
    /**
     * Set when acquire is called during a run. At most one rerun is remembered, however many calls
     * arrive.
     */
    public boolean pending;
    public final TypedHandler source;
    public final Scheduler scheduler;
    public final BehaviorSubject<Boolean> stateSubject;
    /**
     * True from the start of a run until flushPending finds nothing pending. Both flags are read
     * and written only under this object's lock.
     */
    public boolean running;

    public SignalGate(TypedHandler typedHandler, Scheduler schedulerMain) {
        schedulerMain.getClass();
        this.source = typedHandler;
        this.scheduler = schedulerMain;
        this.stateSubject = BehaviorSubject.create();
    }

    /**
     * The check and flag updates happen under the lock, but drainPending is called after the lock
     * is released.
     */
    public final void acquire(String str) {
        synchronized (this) {
            boolean z = this.running;
            if (z) {
                this.pending = true;
                return;
            }
            this.running = true;
            // Publishes false, so waiters in createDelayedStream keep waiting until the gate next
            // goes idle.
            this.stateSubject.onNext(Boolean.FALSE);
        }
        drainPending();
    }

    /**
     * Subscribes the run chain. A throwable other than NullPointerException raised during
     * subscribe is checked for fatality, reported to RxJavaPlugins and rethrown wrapped in a
     * NullPointerException. The outer catch passes any throwable on through rethrow without
     * wrapping it again.
     */
    public final void drainPending() {
        try {
            TaskCallable taskCallable = new TaskCallable(this, 12);
            Single<Object> stream = Single.fromCallable(taskCallable).subscribeOn(this.scheduler);
            ValueHandler valueHandler = new ValueHandler(this);
            MultiTaskHandler multiTaskHandler = new MultiTaskHandler(this, 27);
            DelegatingHandler delegatingHandler = new DelegatingHandler(this, 8);
            CallbackCompletableObserver handler = new CallbackCompletableObserver(delegatingHandler, multiTaskHandler);
            try {
                Completable observer = stream.flatMapCompletable(valueHandler);
                observer.subscribe(handler);
                return;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
                Throwable wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                wrapped.initCause(e);
                throw wrapped;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Clears pending under the lock. If nothing was pending, the gate goes idle and emits true.
     * Otherwise running stays true and a new run starts outside the lock.
     */
    public final void flushPending() {
        boolean z;
        synchronized (this) {
            z = this.pending;
            this.pending = false;
            if (!z) {
                this.running = false;
                this.stateSubject.onNext(Boolean.TRUE);
            }
        }
        if (z) {
            drainPending();
        }
    }

    /**
     * acquire runs as soon as this method is called, not when the result is subscribed. The
     * returned Completable completes when stateSubject next shows true, or after j milliseconds on
     * the given scheduler; onErrorComplete turns that timeout, and any other error, into normal
     * completion. The subject replays its latest value, so a run that ended before subscription
     * completes the stream at once.
     */
    public final Completable createDelayedStream(String str, long j, Scheduler schedulerMain) {
        schedulerMain.getClass();
        acquire(str);
        Predicate<Boolean> functions = value -> value;
        BehaviorSubject<Boolean> stateSubject = this.stateSubject;
        stateSubject.getClass();
        Observable<Boolean> mapObservable = stateSubject.filter(functions);
        Maybe<Boolean> sourceWrapper = mapObservable.firstElement();
        Completable delayedSource = sourceWrapper.ignoreElement();
        Objects.requireNonNull(TimeUnit.MILLISECONDS, "unit is null");
        Completable scheduledSource = delayedSource.timeout(j, TimeUnit.MILLISECONDS, schedulerMain);
        Consumer<Throwable> dispatchHandler = error -> { AtomicBoolean debugFlag = AppFlags.flag; };
        Action action = Functions.EMPTY_ACTION;
        Completable callbackSource = scheduledSource.doOnError(dispatchHandler).doOnComplete(action);
        Predicate<Throwable> filter = Functions.alwaysTrue();
        return callbackSource.onErrorComplete(filter);
    }

    /** Runs when a drain's upload completes: ends the run, or starts the one that was requested. */
    @Override
    public final void execute() {
        flushPending();
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

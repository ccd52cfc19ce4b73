package unnamed;

import j$.util.Objects;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * Lets only one drain run at a time. Requests during a run set pending, so exactly one more drain
 * follows. stateSubject emits false when a run starts and true when the gate goes idle. Both flags
 * are guarded by this monitor.
 */
public final class SignalGate {
    public boolean pending;
    public final TypedHandler source;
    public final Scheduler scheduler;
    public final StateSubject stateSubject;
    public boolean running;

    public SignalGate(TypedHandler typedHandler, Scheduler schedulerMain) {
        schedulerMain.getClass();
        this.source = typedHandler;
        this.scheduler = schedulerMain;
        this.stateSubject = new StateSubject();
    }

    /**
     * Starts a drain when idle; while one is running it only records that another is needed, so
     * several requests during a run collapse into one.
     */
    public final void acquire(String str) {
        synchronized (this) {
            boolean z = this.running;
            if (z) {
                this.pending = true;
                AtomicBoolean atomicBoolean = AppFlags.flag;
                return;
            }
            this.running = true;
            this.stateSubject.onNext(Boolean.FALSE);
        }
        AtomicBoolean atomicBoolean = AppFlags.flag;
        // Started outside the lock so subscription work never runs while the monitor is held.
        drainPending();
    }

    public final void drainPending() {
        try {
            TaskCallable taskCallable = new TaskCallable(this, 12);
            ScheduledStream stream = new Observable(taskCallable, 6).subscribeOn(this.scheduler);
            ValueHandler valueHandler = new ValueHandler(this);
            MultiTaskHandler multiTaskHandler = new MultiTaskHandler(this, 27);
            DelegatingHandler delegatingHandler = new DelegatingHandler(this, 8);
            CompositeHandler handler = new HandlerPair(delegatingHandler, multiTaskHandler);
            try {
                SubscriptionObserver observer = new SubscriptionObserver(handler, valueHandler);
                handler.attach(observer);
                stream.subscribe(observer);
                return;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorPlugins.onError(e);
                // The real error travels as the cause of this NullPointerException.
                Throwable wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                wrapped.initCause(e);
                throw wrapped;
            }
        } catch (Throwable undeclared) {
            // Rethrows any throwable as is, checked or not, without wrapping it.
            throw rethrow(undeclared);
        }
    }

    /**
     * Takes and clears pending under the lock. Only when nothing was pending does the gate go idle
     * and emit true, so back-to-back runs never show an idle state in between.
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
     * Starts a run first, so the returned stream sees that run's state changes, delayed by j on
     * schedulerMain.
     */
    public final FilteredSource createDelayedStream(String str, long j, Scheduler schedulerMain) {
        schedulerMain.getClass();
        acquire(str);
        StreamFunctions functions = StreamFunctions.IDENTITY;
        StateSubject stateSubject = this.stateSubject;
        stateSubject.getClass();
        MapObservable mapObservable = new MapObservable(stateSubject, functions, 2);
        SourceWrapper sourceWrapper = new SourceWrapper(mapObservable);
        Completable delayedSource = new Completable(sourceWrapper, 7);
        Objects.requireNonNull(TimeUnit.MILLISECONDS, "unit is null");
        ScheduledSource scheduledSource = new ScheduledSource(delayedSource, j, schedulerMain);
        DispatchHandler dispatchHandler = new DispatchHandler(this, j);
        StreamAction action = StreamDefaults.DEFAULT_ACTION;
        CallbackSource callbackSource = new CallbackSource(scheduledSource, dispatchHandler, action);
        StreamFilter filter = StreamDefaults.DEFAULT_FILTER;
        return new FilteredSource(2, callbackSource, filter);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

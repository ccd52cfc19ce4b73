/*
 * Subscribes to the source each upstream value maps to and lets them run at the same time. The
 * shared set holds the upstream and inner disposables, so that dispose or an error cancels them
 * all. The done flag lets only the first terminal event reach downstream.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Maps each upstream value to a source and runs them all; completes once upstream and every
 * mapped source have completed, fails on the first error.
 */
public final class FlatMapObserver implements DownstreamObserver, Disposable {
    public final DataSource downstream;
    public final MapperFunction mapper;
    public final CompositeDisposable set = new CompositeDisposable();
    /**
     * Starts at 1 for upstream itself. With two mapped values it goes 1, 2, 3, and it reaches 0
     * only after both inner sources and upstream complete, in any order.
     */
    public final AtomicInteger active = new AtomicInteger(1);
    public final AtomicBoolean done = new AtomicBoolean();

    public FlatMapObserver(DataSource downstream, MapperFunction mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable d) {
        set.add(d);
        downstream.onSubscribe(this);
    }

    @Override
    public void onNext(Object value) {
        ObservableSource source;
        try {
            source = (ObservableSource) mapper.apply(value);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            onError(t);
            return;
        }
        // Incremented before subscribing, so an inner source that completes synchronously cannot
        // bring the count to 0 while upstream is still running.
        active.incrementAndGet();
        source.subscribe(new DataSource() {
            Disposable inner;

            @Override
            public void onSubscribe(Disposable d) {
                inner = d;
                set.add(d);
            }

            @Override
            public void onComplete() {
                set.delete(inner);
                FlatMapObserver.this.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                FlatMapObserver.this.onError(e);
            }
        });
    }

    @Override
    public void onComplete() {
        // The count reaching 0 means all sources are finished. The flag blocks a completion after
        // an error or dispose.
        if (active.decrementAndGet() == 0 && done.compareAndSet(false, true)) {
            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Disposing the set first cancels the other running sources before the single error is
        // delivered.
        if (done.compareAndSet(false, true)) {
            set.dispose();
            downstream.onError(e);
        }
    }

    @Override
    public void dispose() {
        done.set(true);
        set.dispose();
    }

    @Override
    public boolean isDisposed() {
        return set.isDisposed();
    }
}

/*
 * One-shot timer task for an Rx timer. The reference itself holds the disposal state. When run, it
 * emits 0L and then completes the downstream, unless dispose ran first.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the scheduled timer task. When run it emits 0L and completes, unless disposed before.
 */
public final class TimeoutReference extends AtomicReference<Disposable> implements Disposable, Runnable {
    private static final long serialVersionUID = -2809475196591179431L;
    public final DownstreamObserver downstream;

    public TimeoutReference(DownstreamObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // DISPOSED is the sentinel that DisposableHelper.dispose swaps in, so only a disposal
        // counts here.
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void run() {
        if (!isDisposed()) {
            downstream.onNext(0L);
            // The slot is set to EmptyDisposable before completion. A later dispose still replaces
            // it with DISPOSED.
            lazySet(EmptyDisposable.INSTANCE);
            downstream.onComplete();
        }
    }
}

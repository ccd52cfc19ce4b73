/*
 * Emits an increasing count to a downstream observer, one value per run, and completes after
 * emitting end. The AtomicReference holds a Disposable that dispose and isDisposed work on.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class IntervalEmitter extends AtomicReference implements Disposable, Runnable {
    private static final long serialVersionUID = 1891866368734007884L;
    public final DownstreamObserver source;
    public long counter;
    public final long end;

    public IntervalEmitter(DownstreamObserver source, long end) {
        this.source = source;
        // Counting starts at 1, so with end 3 the runs emit 1, 2 and 3, and the third run also
        // completes.
        this.counter = 1L;
        this.end = end;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void run() {
        // After disposal a run does nothing, and the counter keeps its current value.
        if (!isDisposed()) {
            long counter = this.counter;
            Long boxed = Long.valueOf(counter);
            DownstreamObserver source = this.source;
            source.onNext(boxed);
            // The last value completes the sequence
            if (counter == this.end) {
                if (!isDisposed()) {
                    source.onComplete();
                }
                // Disposing after completion makes every later run a no-op.
                DisposableHelper.dispose(this);
                return;
            }
            this.counter = counter + 1L;
        }
    }
}

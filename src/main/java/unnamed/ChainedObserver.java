/*
 * Chains two RxJava completion-style sources: when the first source completes, this subscribes to
 * next, and next's completion or error ends the downstream. This object is itself the downstream's
 * Disposable. Its AtomicReference slot holds the first source's Disposable, then the second's, so
 * dispose reaches whichever stage is running.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/** Runs the next source once the first completes; errors from either go downstream. */
public final class ChainedObserver extends AtomicReference<Disposable> implements DataSource, Disposable {
    private static final long serialVersionUID = -4101678820158072998L;
    public final DataSource downstream;
    public final ObservableSource next;

    public ChainedObserver(DataSource downstream, ObservableSource next) {
        this.downstream = downstream;
        this.next = next;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce accepts only the first Disposable, so the downstream gets onSubscribe just once,
        // with this object rather than the upstream's Disposable.
        if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        // An error from the first source skips next entirely; only completion moves on to it.
        next.subscribe(new DataSource() {
            @Override
            public void onSubscribe(Disposable d) {
                // replace swaps in the second source's Disposable without disposing the finished
                // first one; if this was already disposed, the new one is disposed at once.
                DisposableHelper.replace(ChainedObserver.this, d);
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }
        });
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}

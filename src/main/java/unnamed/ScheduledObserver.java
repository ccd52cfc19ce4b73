/*
 * Puts off subscribing to an RxJava source until run() executes, then passes completion and errors
 * on to downstream. The object is its own holder for the upstream disposable through
 * AtomicReference. disposableRef holds a separate disposable, and dispose clears both.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/** Subscribes to the source when run (on a scheduler) and passes its signals downstream. */
public final class ScheduledObserver extends AtomicReference<Disposable> implements DataSource, Disposable, Runnable {
    private static final long serialVersionUID = 7000911171163930287L;
    public final DataSource downstream;
    public final ObservableSource source;
    public final DisposableRef disposableRef = new DisposableRef(null);

    public ScheduledObserver(DataSource downstream, ObservableSource source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void run() {
        source.subscribe(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce accepts only the first upstream disposable; a second one is disposed at once and
        // reported as an error.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        disposableRef.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}

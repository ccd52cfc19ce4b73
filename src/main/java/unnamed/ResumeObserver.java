/*
 * Ignores upstream items and, once the upstream completes, subscribes to the ObservableSource the
 * supplier returns, passing that source's completion or error to downstream. The observer is
 * itself the AtomicReference holding the active Disposable: first the upstream's, then the
 * follow-up source's. That way dispose and isDisposed act on whichever stage is running. An
 * upstream error skips the supplier and goes straight to downstream.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Waits for the upstream to finish, then subscribes downstream to the source the supplier gives.
 */
public final class ResumeObserver extends AtomicReference<Disposable> implements DownstreamObserver, DataSource, Disposable {
    private static final long serialVersionUID = -2177128922851101253L;
    public final DataSource downstream;
    public final ResultSupplier supplier;

    public ResumeObserver(DataSource downstream, ResultSupplier supplier) {
        this.downstream = downstream;
        this.supplier = supplier;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.replace(this, d);
    }

    @Override
    public void onNext(Object value) {
    }

    @Override
    public void onComplete() {
        // After dispose, the supplier is never called and no follow-up source is subscribed.
        if (isDisposed()) {
            return;
        }
        ObservableSource next;
        try {
            next = (ObservableSource) supplier.get();
        } catch (Throwable t) {
            // Fatal errors are rethrown; any other supplier failure ends downstream with onError.
            Exceptions.throwIfFatal(t);
            downstream.onError(t);
            return;
        }
        next.subscribe(new DataSource() {
            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.replace(ResumeObserver.this, d);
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
    public void onError(Throwable e) {
        downstream.onError(e);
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

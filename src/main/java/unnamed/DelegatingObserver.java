package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Passes a single result on to downstream. Its upstream disposable replaces the one held in parent,
 * so disposing parent also disposes the source this observer is subscribed to.
 */
public final class DelegatingObserver implements SingleObserver {
    public final int kind;
    public final AtomicReference parent;
    public final ResultObserver downstream;

    public DelegatingObserver(int kind, AtomicReference parent, ResultObserver downstream) {
        this.kind = kind;
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.replace(parent, d);
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}

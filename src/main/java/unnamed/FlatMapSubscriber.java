/*
 * Subscribes to a single source, maps its success value to a further source with the mapper, and
 * relays that source's events to the downstream observer. The object is itself the disposable. Its
 * AtomicReference holds the current upstream subscription, which is swapped when the mapped source
 * subscribes, so disposing cancels whichever stage is active. A mapper that throws or returns null
 * sends the error downstream instead.
 */
package unnamed;

import java.util.Objects;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class FlatMapSubscriber extends AtomicReference implements DownstreamObserver, SingleObserver, Disposable {

    private static final long serialVersionUID = -8948264376121066672L;
    public final DownstreamObserver downstream;
    public final Function mapper;

    public FlatMapSubscriber(DownstreamObserver actual, Function mapper) {
        this.downstream = actual;
        this.mapper = mapper;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onSuccess(Object t) {
        BookListMapper other;
        try {
            other = (BookListMapper) Objects.requireNonNull(mapper.apply(t),
                    "The mapper returned a null Publisher");
        } catch (Throwable ex) {
            // Fatal errors are rethrown at once rather than delivered downstream.
            Exceptions.throwIfFatal(ex);
            downstream.onError(ex);
            return;
        }
        // If the observer was disposed while the mapper ran, the mapped source is never
        // subscribed.
        if (!isDisposed()) {
            other.subscribe(this);
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // replace stores the new upstream without disposing the old one, and disposes the new one
        // at once if this observer is already disposed.
        DisposableHelper.replace(this, d);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void onNext(Object next) {
        downstream.onNext(next);
    }
}

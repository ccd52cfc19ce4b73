/*
 * CompletableObserver that runs one action on completion or passes the error to a consumer, and
 * can itself be disposed. It is the AtomicReference holding the upstream Disposable, which is set
 * once on subscribe. After either terminal event it holds the DISPOSED marker, so isDisposed then
 * returns true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class vh0
extends AtomicReference<Disposable>
implements CompletableObserver, Disposable {
    private static final long serialVersionUID = -4361286194466301354L;
    public final Consumer errorHandler;
    public final Action completeAction;

    public vh0(Consumer errorHandler, Action completeAction) {
        this.errorHandler = errorHandler;
        this.completeAction = completeAction;
    }

    @Override
    public final void dispose() {
        // Disposes the held upstream Disposable and leaves the DISPOSED marker in its place.
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onSubscribe(Disposable subscription2) {
        // Only the first Disposable is kept; a later one is disposed rather than replacing it.
        DisposableHelper.setOnce(this, subscription2);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onComplete() {
        try {
            this.completeAction.run();
        }
        catch (Throwable throwable) {
            // Fatal errors are rethrown; any other error goes to ErrorLogger, since the observer
            // has no further callback to report to.
            Exceptions.throwIfFatal(throwable);
            ErrorLogger.onError(throwable);
        }
        // lazySet marks the observer finished without disposing upstream, which has already
        // terminated.
        this.lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void onError(Throwable throwable) {
        try {
            this.errorHandler.accept(throwable);
        }
        catch (Throwable handlerError) {
            // An error thrown by the error handler itself is handled the same way as in
            // onComplete.
            Exceptions.throwIfFatal(handlerError);
            ErrorLogger.onError(handlerError);
        }
        this.lazySet(DisposableHelper.DISPOSED);
    }
}

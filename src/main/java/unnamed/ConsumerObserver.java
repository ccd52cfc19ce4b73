/*
 * Wraps a DownstreamObserver as a Disposable whose disposal state is the value held in its own
 * AtomicReference. Items and terminal events reach downstream only while it is not disposed, and
 * each terminal event disposes it afterward.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerObserver extends AtomicReference implements Disposable {
    private static final long serialVersionUID = -3434801548987643227L;
    public final DownstreamObserver downstream;

    public ConsumerObserver(DownstreamObserver downstreamObserver) {
        this.downstream = downstreamObserver;
    }

    @Override // unnamed.Releasable
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    public final void onComplete() {
        if (!isDisposed()) {
            try {
                this.downstream.onComplete();
            } finally {
                // Disposal sits in finally so it runs even when downstream throws; any later
                // terminal call then sees isDisposed() true and never reaches downstream.
                DisposableHelper.dispose(this);
            }
        }
    }

    public final void onError(Throwable th) {
        if (!isDisposed()) {
            try {
                this.downstream.onError(th);
                return;
            } finally {
                DisposableHelper.dispose(this);
            }
        }
        // An error that arrives after disposal cannot go downstream, so it is passed to
        // ColorMatrices.reportError.
        ColorMatrices.reportError(th);
    }

    public final void onNext(Object obj) {
        if (obj == null) {
            // A null item becomes an error signal, which also disposes this observer if it is
            // still live.
            onError(ExceptionHelper.createNullPointerException("onNext called with a null value."));
        } else if (!isDisposed()) {
            this.downstream.onNext(obj);
        }
    }

    @Override // unnamed.Releasable
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final String toString() {
        return ConsumerObserver.class.getSimpleName() + "{" + super.toString() + "}";
    }
}

/*
 * The observer also serves as its own upstream Disposable, held in the AtomicReference. Each
 * terminal event first marks it disposed, so at most one consumer-level terminal callback runs,
 * and later events are dropped or reported to RxJavaPlugins.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Lambda observer for an Observable (onNext, onError, onComplete) or a Completable (onError,
 * onComplete), as RxJava's LambdaObserver / CallbackCompletableObserver; it is its own Disposable.
 */
public final class CallbackObserver extends AtomicReference<Disposable> implements Observer<Object>, CompletableObserver, Disposable {
    public final Consumer onNext;
    public final Consumer onError;
    public final Action onComplete;

    public CallbackObserver(Consumer onNext, Consumer onError, Action onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    public CallbackObserver(ValueConsumer onNext, Consumer onError, Action onComplete) {
        // The ValueConsumer is adapted to a Consumer through a method reference.
        this((Consumer) onNext::accept, onError, onComplete);
    }

    /**
     * This is the Completable form: onNext is RxJava's empty consumer.
     */
    public CallbackObserver(Consumer onError, Action onComplete) {
        this(Functions.emptyConsumer(), onError, onComplete);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce accepts only the first Disposable. A later one is disposed and reported as a
        // protocol error.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object value) {
        if (!isDisposed()) {
            try {
                onNext.accept(value);
            } catch (Throwable e) {
                // Fatal errors are rethrown. Any other failure disposes the upstream and is then
                // sent through onError, which calls the error consumer.
                Exceptions.throwIfFatal(e);
                get().dispose();
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if (!isDisposed()) {
            // This only stores the DISPOSED marker without calling the upstream's dispose. It
            // blocks any second terminal event from reaching the consumers.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onError.accept(error);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // If the error consumer itself throws, both throwables go to the global handler in
                // one CompositeException.
                RxJavaPlugins.onError(new CompositeException(error, e));
            }
        } else {
            // An error arriving after disposal or termination goes to the global handler rather
            // than being lost.
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onComplete.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // A throwing onComplete action cannot be passed to onError, which has already been
                // blocked, so it goes to the global handler.
                RxJavaPlugins.onError(e);
            }
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}

package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

/** The always-disposed, empty handle; also signals an immediate completion or error to an observer. */
public enum EmptyValue2 implements Disposable {
    INSTANCE;

    public static void complete(DownstreamObserver observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    public static void error(Throwable error, DownstreamObserver observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(error);
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }
}

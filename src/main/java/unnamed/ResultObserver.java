package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer of the app's single-value streams (onSubscribe / onSuccess / onError). An item sent with
 * onNext counts as the success value; scheduleTask is BookShareHelper's spelling of onSubscribe.
 */
public interface ResultObserver {
    void onSubscribe(Disposable d);

    void onSuccess(Object value);

    void onError(Throwable error);

    default void onNext(Object value) {
        onSuccess(value);
    }

    default void scheduleTask(Disposable d) {
        onSubscribe(d);
    }
}

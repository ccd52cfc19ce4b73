package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

/** Observer of a source that signals only completion or an error. */
public interface DataSource {
    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable e);
}

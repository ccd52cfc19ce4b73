/*
 * Observer callbacks for a Disposable, values, an error or completion.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public interface DownstreamObserver {

    void onSubscribe(Disposable s);

    void onComplete();

    void onError(Throwable throwable);

    void onNext(Object value);
}

package unnamed;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Subscriptions owned by the logged-out polling holder; shutdown disposes them all for good.
 */
public final class CompositeSubscriptions {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    public final void shutdown() {
        disposables.dispose();
    }
}

package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

/** Creates the subscription for a holder. */
public interface SubscriptionFactory {
    Disposable create(SubscriptionHolder holder);
}

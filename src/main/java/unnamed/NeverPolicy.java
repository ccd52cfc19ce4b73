/*
 * Single that never emits: each subscriber receives EmptyDisposable.NEVER and then no success or
 * error call. INSTANCE is the shared instance.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class NeverPolicy extends Single {
    public static final NeverPolicy INSTANCE = new NeverPolicy();

    @Override
    public final void subscribeActual(SingleObserver subscriber) {
        subscriber.onSubscribe(EmptyDisposable.NEVER);
    }
}

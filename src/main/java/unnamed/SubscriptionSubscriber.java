/*
 * Bridges a SingleObserver to a Reactive Streams subscriber. The single's success value goes
 * through complete, which holds it until the subscriber requests it, and its error is forwarded
 * directly.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.subscriptions.DeferredScalarSubscription;

public final class SubscriptionSubscriber extends DeferredScalarSubscription implements SingleObserver {
    private static final long serialVersionUID = 187782011903685568L;
    public Disposable upstream;

    public SubscriptionSubscriber(Subscriber downstream) {
        super(downstream);
    }

    @Override
    public final void cancel() {
        set(4);
        // Drops the held value after the state is marked cancelled, then disposes the upstream
        // single.
        value = null;
        upstream.dispose();
    }

    @Override
    public final void onSubscribe(Disposable upstream) {
        // validate rejects a second upstream, so only the first one is kept and announced
        // downstream.
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        complete(value);
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }
}

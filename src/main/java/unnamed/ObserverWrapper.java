/*
 * Bridges a Reactive Streams Publisher to a DownstreamObserver. onSubscribe keeps the
 * subscription, hands this wrapper to the observer as its Disposable, then requests without limit.
 * Each later signal is forwarded as it arrives. dispose cancels the kept subscription, and
 * isDisposed reads the state that dispose leaves behind.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/** Subscribes an observer to a Publisher: requests everything and forwards each signal; dispose cancels. */
public final class ObserverWrapper implements Subscriber, Disposable {
    public final DownstreamObserver downstream;
    public Subscription upstream;

    public ObserverWrapper(DownstreamObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // validate accepts only the first subscription; a second one is cancelled and reported, so
        // the stored one is never replaced.
        if (io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            // The observer gets its Disposable before the request, because request can emit onNext
            // synchronously.
            downstream.onSubscribe(this);
            // Long.MAX_VALUE asks for an unbounded number of items, so there is no backpressure.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        // After cancelling, upstream is replaced by the CANCELLED marker so that isDisposed
        // returns true.
        upstream.cancel();
        upstream = io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return upstream == io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.CANCELLED;
    }
}

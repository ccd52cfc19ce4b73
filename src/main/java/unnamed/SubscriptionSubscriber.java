package unnamed;

import org.reactivestreams.Subscriber;

public final class SubscriptionSubscriber extends DeferredResult implements SingleListener {
    private static final long serialVersionUID = 187782011903685568L;
    public UpstreamHandle upstream;

    public SubscriptionSubscriber(Subscriber downstream) {
        super(downstream);
    }

    /**
     * Cancel sets state 4, clears the held value, then disposes upstream.
     */
    @Override
    public final void cancel() {
        set(4);
        value = null;
        upstream.dispose();
    }

    @Override
    public final void onSubscribe(UpstreamHandle upstream) {
        // The handle is stored and this is handed downstream only when validate passes.
        if (HandleValidation.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }
}

package unnamed;

/**
 * Bridges one call to a downstream observer. It sends at most one terminal signal and nothing
 * after dispose. Errors it cannot deliver go to the global reporter.
 */
public final class SafeSubscriber implements Subscription2, ShoppingCallback {
    public final CallHandle subscription;
    public final DownstreamObserver downstream;
    public boolean done = false;
    public volatile boolean cancelled;

    public SafeSubscriber(CallHandle subscription, DownstreamObserver downstream) {
        this.subscription = subscription;
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        cancelled = true;
        subscription.cancel();
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }

    @Override
    public final void onResponse(CallHandle call, ApiResponseWrapper response) {
        if (cancelled) {
            return;
        }
        try {
            downstream.onNext(response);
            // A dispose during onNext suppresses onComplete.
            if (cancelled) {
                return;
            }
            // Set before onComplete, so a throw from onComplete is reported globally rather than
            // sent as a second terminal event.
            done = true;
            downstream.onComplete();
        } catch (Throwable t) {
            ErrorReporter2.throwIfFatal(t);
            if (done) {
                ColorMatrices.reportError(t);
                return;
            }
            if (cancelled) {
                return;
            }
            try {
                downstream.onError(t);
            } catch (Throwable fatal) {
                ErrorReporter2.throwIfFatal(fatal);
                // Keeps both the original error and the failure of onError.
                ColorMatrices.reportError(new CombinedException(t, fatal));
            }
        }
    }

    @Override
    public final void onFailure(CallHandle call, Throwable t) {
        // Failures of a cancelled call are dropped.
        if (call.isCanceled()) {
            return;
        }
        try {
            downstream.onError(t);
        } catch (Throwable err) {
            ErrorReporter2.throwIfFatal(err);
            ColorMatrices.reportError(new CombinedException(t, err));
        }
    }
}

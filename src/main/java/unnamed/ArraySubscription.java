package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

/** Handle of an array source: emitting stops once cancelled; done marks a subscription already finished. */
public final class ArraySubscription implements Disposable {
    public final DownstreamObserver downstream;
    public final Object[] array;
    public boolean done;
    public volatile boolean cancelled;

    public ArraySubscription(DownstreamObserver downstream, Object[] array) {
        this.downstream = downstream;
        this.array = array;
    }

    @Override
    public void dispose() {
        cancelled = true;
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }
}

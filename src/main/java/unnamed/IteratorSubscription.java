package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.Iterator;

/** Handle of an iterator source: emitting stops once cancelled; done marks a subscription already finished. */
public final class IteratorSubscription implements Disposable {
    public final DownstreamObserver downstream;
    public final Iterator iterator;
    public boolean done;
    public volatile boolean cancelled;

    public IteratorSubscription(DownstreamObserver downstream, Iterator iterator) {
        this.downstream = downstream;
        this.iterator = iterator;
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

/*
 * Emits the ints from index up to, but not including, end to a single subscriber, stopping when
 * cancelled. fastPath sends every remaining value and then completes. slowPath sends at most the
 * requested amount, read from the inherited counter with get() and reduced with addAndGet.
 */
package unnamed;

import org.reactivestreams.Subscriber;

public final class RangeSubscription extends BaseRangeSubscription {
    private static final long serialVersionUID = 2587302975077663557L;
    public final Subscriber subscriber;
    public RangeSubscription(Subscriber childSubscriber, int maxInclusive) {
        super(maxInclusive);
        this.subscriber = childSubscriber;
    }
    @Override
    public final void fastPath() {
        int i = index;
        int max = end;
        Subscriber subscriber = this.subscriber;
        while (i != max) {
            if (this.cancelled) {
                return;
            }
            subscriber.onNext(i);
            i++;
        }
        if (!cancelled) {
            subscriber.onComplete();
        }
    }
    @Override
    public final void slowPath(long n) {
        int index = this.index;
        int last = end;
        long emitted = 0L;
        Subscriber subscriber = this.subscriber;
        while (true) {
            // The inner loop runs when the batch is used up or the range is exhausted. Reaching
            // end completes the stream even with demand left, unless cancelled.
            while (emitted == n || index == last) {
                if (index == last) {
                    if (!this.cancelled) {
                        subscriber.onComplete();
                        return;
                    }
                    return;
                }
                // Example: n is 3 and 3 items were sent. If get() still reads 3, index is saved
                // and addAndGet(-3) leaves 0, so emission stops. If a new request raised it to 5,
                // emitted (3) no longer equals n, and 2 more items go out.
                n = get();
                if (emitted == n) {
                    // index is written back only here, so the next slowPath call starts from where
                    // this batch stopped.
                    this.index = index;
                    n = addAndGet(-emitted);
                    if (n == 0L) {
                        return;
                    }
                    // More was requested in the meantime: start a new batch.
                    emitted = 0L;
                }
            }
            if (this.cancelled) {
                return;
            }
            subscriber.onNext(index);
            emitted += 1L;
            ++index;
        }
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;

import org.reactivestreams.Subscription;

/**
 * Emits the ints from index (0) up to end, on demand (the role of RxJava's package-private
 * FlowableRange.BaseRangeSubscription): the AtomicLong counts outstanding requests; unbounded
 * demand takes fastPath, bounded demand slowPath.
 */
public abstract class BaseRangeSubscription extends AtomicLong implements Subscription {
    private static final long serialVersionUID = -2252972430506210021L;

    public final int end;
    public int index;
    public volatile boolean cancelled;

    public BaseRangeSubscription(int end) {
        this.index = 0;
        this.end = end;
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n) && BackpressureHelper.add(this, n) == 0L) {
            if (n == Long.MAX_VALUE) {
                fastPath();
            } else {
                slowPath(n);
            }
        }
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }

    public abstract void fastPath();

    public abstract void slowPath(long n);
}

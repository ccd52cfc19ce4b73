/*
 * One inner source of a merging parent subscriber. The object itself is the AtomicReference that
 * holds the subscription. Values either go straight downstream while the parent's counter is free,
 * or are queued for the parent's drain loop. The parent's atomic counter serializes emission
 * between this subscriber and the others, while done and queue are read by the parent when it
 * drains.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class InnerSubscriber2 extends AtomicReference implements DownstreamObserver {

    /**
     * Set on completion, on an accepted error, or right away in fused mode 1; read by the parent
     * during drain.
     */
    public volatile boolean done;
    /**
     * Either the fused upstream queue or a buffer created lazily on the first value that cannot be
     * emitted directly.
     */
    public volatile sy6 queue;
    /**
     * 0 means values arrive through onNext; 1 or 2 means the parent pulls values from queue.
     */
    public int sourceMode;
    private static final long serialVersionUID = -4606175640614850599L;

    public final ParentSubscriber parent;

    public InnerSubscriber2(ParentSubscriber flatMapSubscriber) {
        this.parent = flatMapSubscriber;
    }

    @Override
    public final void onSubscribe(Disposable s) {
        if (DisposableHelper.f(this, s)) {
            if (s instanceof h26) {
                final i26 queueSubscription = (h26) s;

                // Mode 1 treats the fused queue as already complete, so done is set and the parent
                // drains at once. Mode 2 keeps the queue for later drains, and any other mode
                // leaves sourceMode at 0.
                int mode = queueSubscription.m(7);
                if (mode == 1) {
                    this.sourceMode = mode;
                    this.queue = queueSubscription;
                    this.done = true;

                    parent.drain();
                    return;
                }
                if (mode == 2) {
                    this.sourceMode = mode;
                    this.queue = queueSubscription;
                }
            }
        }
    }

    @Override
    public final void onComplete() {
        this.done = true;
        parent.drain();
    }

    @Override
    public final void onError(Throwable t) {
        // The rest runs only when the parent's error container accepts the throwable. In that case
        // all upstreams are cancelled before the final drain.
        if (parent.errors.addThrowable(t)) {
            ParentSubscriber flatMapSubscriber = this.parent;
            flatMapSubscriber.getClass();
            flatMapSubscriber.cancelUpstreams();
            this.done = true;
            parent.drain();
        }
    }

    @Override
    public final void onNext(Object t) {
        if (this.sourceMode == 0) {
            ParentSubscriber flatMapSubscriber = this.parent;
            // Fast path: when no one else is draining, claiming the counter from 0 to 1 lets this
            // value skip the queue entirely.
            if (flatMapSubscriber.get() == 0 && flatMapSubscriber.compareAndSet(0, 1)) {
                flatMapSubscriber.downstream.onNext(t);
                // If other sources raised the counter during emission, their queued values still
                // need the drain loop.
                if (flatMapSubscriber.decrementAndGet() == 0) {
                    return;
                }
            } else {
                sy6 queue = this.queue;
                if (queue == null) {
                    // The buffer is sized by the parent's prefetch and created only on first
                    // contention.
                    queue = new w47(flatMapSubscriber.prefetch);
                    this.queue = queue;
                }
                queue.offer(t);
                // Only the caller that moves the counter up from 0 runs the drain loop; the others
                // just leave their value queued.
                if (flatMapSubscriber.getAndIncrement() != 0) {
                    return;
                }
            }
            flatMapSubscriber.drainLoop();
            return;
        }

        // In fused modes the value sits in the upstream queue, so the parent only needs a signal
        // to drain.
        this.parent.drain();
    }
}

/*
 * Maps each queued upstream value to a SingleProducer through mapper and runs these inner sources
 * one at a time, forwarding values downstream in order. drain is the only place that moves data,
 * and the counter inherited from DrainSubscriber lets one caller run it while later calls just
 * request another pass. sourceState is shared with innerObserver: 0 means ready to poll, 1 means
 * an inner source is subscribed, and 2 means a value waits in item.
 */
package unnamed;

import java.util.Objects;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class FlatMapSubscriber2 extends DrainSubscriber {

    public final DownstreamObserver downstream;
    public final MapperFunction mapper;
    public final InnerSubscriber  innerObserver;
    public  Object item;
    private static final long serialVersionUID = -9140123220065488293L;
    public volatile int sourceState;

    public FlatMapSubscriber2(DownstreamObserver downstreamObserver, MapperFunction predicate) {
        this.downstream = downstreamObserver;
        this.mapper = predicate;
        this.innerObserver = new InnerSubscriber(this);
    }

    @Override
    public final void clear() {
        item = null;
    }

    @Override
    public final void drain() {
        // Only the caller that moves the counter off 0 runs the loop; the others just add a pass
        // for this loop to repeat.
        if (getAndIncrement() == 0) {
            DownstreamObserver downstream = this.downstream;
            int fusionMode = this.fusionMode;
            SimpleQueue queue = this.queue;
            ErrorCollector errors = this.errors;
            int missed = 1;
            while (true) {
                if (cancelled) {
                    queue.clear();
                    this.item = null;
                }
                else {
                    int state = this.sourceState;
                    // Mode 1 ends at the first recorded error even while an inner source runs, and
                    // mode 2 waits until none is active. Other modes continue until upstream is
                    // done and the queue is empty.
                    if (errors.get() != null && (fusionMode == 1 || fusionMode == 2 && state == 0)) {
                        queue.clear();
                        this.item = null;
                        errors.tryTerminate(downstream);
                        return;
                    }
                    boolean valid = false;
                    if (state == 0) {
                        boolean done = this.done;
                        Object p;
                        try {
                            p = queue.poll();
                        }
                        catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            cancelled = true;
                            upstream.cancel();
                            errors.addThrowable(e);
                            errors.tryTerminate(downstream);
                            return;
                        }

                        if (p == null) {
                            valid = true;
                        }

                        // Upstream is done and the queue is empty, so termination is handed to
                        // errors.tryTerminate.
                        if (done && valid) {
                            errors.tryTerminate(downstream);
                            return;
                        }

                        if (!valid) {
                            SingleProducer source;
                            try {
                                Object o = mapper.apply(p);
                                Objects.requireNonNull(o, "The mapper returned a null SingleSource");
                                source = (SingleProducer)o;
                            }
                            catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                upstream.cancel();
                                queue.clear();
                                errors.addThrowable(e);
                                errors.tryTerminate(downstream);
                                return;
                            }

                            // Marked busy before subscribing so that a state change made during
                            // subscribe is not overwritten afterwards. While the state is 1,
                            // passes only wait.
                            sourceState = 1;
                            source.subscribe(innerObserver);
                        }
                    }
                    else if (state == 2) {
                        Object v = item;
                        item = null;
                        downstream.onNext(v);
                        sourceState = 0;
                        continue;
                    }
                }

                // addAndGet(-missed) leaves the number of passes requested meanwhile; zero
                // releases the drain.
                missed = addAndGet(-missed);
                if (missed == 0)
                    break;
            }
        }
    }

    @Override
    public final void subscribeActual() {
        downstream.onSubscribe(this);
    }

    @Override
    public final void cancel() {
        InnerSubscriber inner = innerObserver;
        inner.getClass();
        DisposableUtils.dispose(inner);
    }
}

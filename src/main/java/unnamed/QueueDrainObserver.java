/*
 * Relays upstream items to a downstream observer through a worker, draining them from one run
 * loop. onSubscribe picks the queue: an upstream reporting fusion mode 1 or 2 becomes the queue,
 * otherwise a new w47 of bufferSize is made. onNext, onError and onComplete only record state,
 * then hand run to the worker when the inherited counter rises from zero, so only one drain runs
 * at a time. run either pushes items downstream or, when downstream asked for fusion, only signals
 * it.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class QueueDrainObserver extends y70 implements DownstreamObserver, Runnable {
    private static final long serialVersionUID = 6576896619930983584L;

    public final DownstreamObserver actual;
    public final gk6 worker;

    public sy6 queue;

    public boolean outputFused;

    public Disposable upstream;

    public Throwable error;
    public final int bufferSize;

    public volatile boolean cancelled;

    public volatile boolean done;
    public int fusionMode;

    public QueueDrainObserver(DownstreamObserver actual, gk6 worker, int bufferSize) {
        this.actual = actual;
        this.worker = worker;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void dispose() {
        // The queue is cleared here only when no drain holds the counter and downstream does not
        // poll the queue itself; otherwise the running drain clears it through checkTerminated.
        if (!cancelled) {
            cancelled = true;
            upstream.dispose();
            worker.a();
            if (!outputFused && getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    /**
     * Errors end the stream at once and drop queued items, while completion waits for an empty
     * queue; for example done=true, error=null, empty=false returns false, so draining goes on.
     */
    public final boolean checkTerminated(boolean done, boolean empty, DownstreamObserver a) {
        if (cancelled) {
            queue.clear();
            return true;
        }

        if (done) {
            Throwable e = error;
            if (e != null) {
                cancelled = true;
                queue.clear();
                a.onError(e);
                worker.a();
                return true;
            } else
            if (empty) {
                cancelled = true;
                a.onComplete();
                worker.a();
                return true;
            }
        }

        return false;
    }

    @Override
    public final void clear() {
        queue.clear();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.g(upstream, d)) {
            upstream = d;
            if (d instanceof h26) {
                i26 qd = (h26) d;

                int m = qd.m(7);

                // Mode 1 marks done immediately and schedules a drain itself; that drain polls the
                // upstream queue until it returns null.
                if (m == 1) {
                    fusionMode = m;
                    queue = qd;
                    done = true;

                    actual.onSubscribe(this);

                    if (getAndIncrement() == 0) {
                        worker.c(this);
                    }
                    return;
                }
                // Mode 2 keeps the upstream as queue, so onNext skips offering and only triggers
                // drains.
                if (m == 2) {
                    fusionMode = m;
                    queue = qd;

                    actual.onSubscribe(this);

                    return;
                }
            }

            queue = new w47(bufferSize);

            actual.onSubscribe(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final int m(int mode) {
        // Only the mode 2 bit is honored; after that run takes drainFused and downstream reads
        // items through poll, isEmpty and clear.
        if ((mode & 2) != 0) {
            outputFused = true;
            return 2;
        }
        return 0;
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        if (getAndIncrement() == 0) {
            worker.c(this);
        }
    }

    @Override
    public final void onError(Throwable t) {
        // A second terminal signal never reaches downstream; it goes to ColorMatrices.reportError.
        if (done) {
            ColorMatrices.reportError(t);
            return;
        }
        // error is written before the volatile done, so a drain that sees done also sees the
        // error.
        error = t;
        done = true;
        if (getAndIncrement() == 0) {
            worker.c(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (done) {
            return;
        }
        if (fusionMode != 2) {
            queue.offer(t);
        }
        if (getAndIncrement() == 0) {
            worker.c(this);
        }
    }

    @Override
    public final Object poll() {
        return queue.poll();
    }

    @Override
    public final void run() {
        if (outputFused) {
            drainFused();
        } else {
            drainNormal();
        }
    }

    void drainFused() {
        int missed = 1;

        for (;;) {
            if (cancelled) {
                return;
            }

            boolean d = done;
            Throwable ex = error;

            if (d && ex != null) {
                cancelled = true;
                actual.onError(error);
                worker.a();
                return;
            }

            // In fused output no item is passed; onNext(null) tells downstream to poll.
            actual.onNext(null);

            if (d) {
                cancelled = true;
                ex = error;
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
                worker.a();
                return;
            }

            // Subtracts the passes accounted for: if two signals arrived during this pass the
            // counter is 3, drops to 2, and the loop runs again before reaching 0.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    void drainNormal() {
        int missed = 1;

        final sy6 q = queue;
        final DownstreamObserver a = actual;

        for (;;) {

            if (checkTerminated(done, q.isEmpty(), a)) {
                return;
            }

            for (;;) {

                // done is read before polling, so a null poll after done was seen means the queue
                // is truly drained.
                boolean d = done;
                Object v;

                try {
                    v = q.poll();
                } catch (Throwable ex) {
                    Exceptions.checkFatal(ex);
                    cancelled = true;
                    upstream.dispose();
                    q.clear();
                    a.onError(ex);
                    worker.a();
                    return;
                }
                boolean empty = v == null;

                if (checkTerminated(d, empty, a)) {
                    return;
                }

                if (empty) {
                    break;
                }

                a.onNext(v);
            }

            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}

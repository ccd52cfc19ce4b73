/*
 * Forwards onSubscribe, onNext, onError and onComplete to the wrapped downstream observer
 * unchanged and in arrival order, with no buffering, filtering or thread switch. The Disposable
 * given to onSubscribe reaches downstream as is, so disposing it acts on the upstream directly.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

/** Passes every event on to downstream; emitOnAttach is kept as given. */
public final class AttachObserver implements DownstreamObserver {
    public final DownstreamObserver downstream;
    public final boolean emitOnAttach;

    public AttachObserver(DownstreamObserver downstream, boolean emitOnAttach) {
        this.downstream = downstream;
        this.emitOnAttach = emitOnAttach;
    }

    @Override
    public void onSubscribe(Disposable s) {
        downstream.onSubscribe(s);
    }

    @Override
    public void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable throwable) {
        downstream.onError(throwable);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}

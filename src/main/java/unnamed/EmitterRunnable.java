package unnamed;

import io.reactivex.rxjava3.core.CompletableEmitter;

/** Finishes an emitter when run; kind 6 (the only one constructed) completes a CompletableEmitter. */
public final class EmitterRunnable implements Runnable {
    public final Object emitter;
    public final int kind;

    public EmitterRunnable(Object emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((CompletableEmitter) this.emitter).onComplete();
    }
}

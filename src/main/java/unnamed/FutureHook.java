/*
 * Runnable hook that cancels its PendingFuture only when built with kind 1; for any other kind,
 * run does nothing.
 */
package unnamed;

/** Cancellation hook: kind 1 marks its PendingFuture cancelled. */
public final class FutureHook implements Runnable {
    public final PendingFuture future;
    public final int kind;

    public FutureHook(PendingFuture future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            future.cancel();
        }
    }
}

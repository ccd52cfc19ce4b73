package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class DelayedResumeTask extends AbstractDelayedTask {
    public final kotlinx.coroutines.c continuation;
    public final CancellableContinuation cancellable;

    public DelayedResumeTask(kotlinx.coroutines.c cVar, long j, CancellableContinuation target) {
        this.continuation = cVar;
        super(j);
        this.cancellable = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // When run, hands the continuation to the target's resumeOn. toString appends the target
        // to the base text.
        this.cancellable.resumeOn(this.continuation);
    }

    @Override // unnamed.AbstractDelayedTask
    public final String toString() {
        return super.toString() + this.cancellable;
    }
}

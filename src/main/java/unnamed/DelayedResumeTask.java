/*
 * Delayed event-loop task that, when run, resumes the waiting continuation with Unit through
 * resumeUndispatched on that event loop.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.EventLoopImplBase;
import kotlin.Unit;

public final class DelayedResumeTask extends EventLoopImplBase.DelayedTask {
    public final EventLoopImplBase continuation;
    public final CancellableContinuation cancellable;

    public DelayedResumeTask(EventLoopImplBase cVar, long j, CancellableContinuation target) {
        // j goes unchanged to EventLoopImplBase.DelayedTask as its scheduling time.
        super(j);
        this.continuation = cVar;
        this.cancellable = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.cancellable.resumeUndispatched(this.continuation, Unit.INSTANCE);
    }

    @Override // unnamed.AbstractDelayedTask
    public final String toString() {
        // Appends the continuation's own string to the task's description.
        return super.toString() + this.cancellable;
    }
}

/*
 * Ties a job and a cleanup queue to a lifecycle: the observer is registered unless the lifecycle
 * is already destroyed, in which case the job is cancelled and cleanup runs at once.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.State;
import kotlinx.coroutines.Job;

public final class LifecycleBinding2 {
    public final RunnableQueue cleanup;
    public final LifecycleObserverAdapter listener;
    public final Lifecycle lifecycle;
    public final State minState;

    public LifecycleBinding2(Lifecycle lifecycle, State minState, RunnableQueue cleanup, Job flowCollector) {
        this.lifecycle = lifecycle;
        this.minState = minState;
        this.cleanup = cleanup;
        this.listener = new LifecycleObserverAdapter(1, this, flowCollector);
        if (lifecycle.getCurrentState() == State.DESTROYED) {
            flowCollector.cancel(null);
            release();
            return;
        }
        lifecycle.addObserver(this.listener);
    }

    /**
     * Unregisters the observer, then sets closed on the cleanup queue before draining it.
     */
    public final void release() {
        this.lifecycle.removeObserver(this.listener);
        RunnableQueue runnableQueue = this.cleanup;
        runnableQueue.closed = true;
        runnableQueue.drain();
    }
}

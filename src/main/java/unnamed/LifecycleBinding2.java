package unnamed;

import androidx.lifecycle.Lifecycle.State;

public final class LifecycleBinding2 {
    public final RunnableQueue cleanup;
    public final LifecycleObserverAdapter listener;
    public final EventHandler2 lifecycle;
    public final State minState;

    public LifecycleBinding2(EventHandler2 lifecycle, State minState, RunnableQueue cleanup, du3 flowCollector) {
        this.lifecycle = lifecycle;
        this.minState = minState;
        this.cleanup = cleanup;
        this.listener = new LifecycleObserverAdapter(1, this, flowCollector);
        // If the lifecycle is already DESTROYED, the observer is never registered: the collector
        // gets null and cleanup runs at once.
        if (((p44) lifecycle).d == State.DESTROYED) {
            flowCollector.d(null);
            release();
            return;
        }
        lifecycle.onStart(this.listener);
    }

    public final void release() {
        this.lifecycle.onStop(this.listener);
        RunnableQueue runnableQueue = this.cleanup;
        // The queue is marked closed before it is drained.
        runnableQueue.closed = true;
        runnableQueue.drain();
    }
}

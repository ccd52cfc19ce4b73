package unnamed;

/**
 * Cancels the context's Job once the lifecycle is destroyed, then stops observing.
 */
public final class LifecycleBinding implements LifecycleObserverCallback, CoroutineScope {
    public final EventHandler2 lifecycle;
    public final CancellationHandler coroutineContext;

    public LifecycleBinding(EventHandler2 eventHandler2, CancellationHandler cancellationHandler) {
        cancellationHandler.getClass();
        this.lifecycle = eventHandler2;
        this.coroutineContext = cancellationHandler;
        // If the lifecycle is already DESTROYED when built, the job is cancelled at once.
        if (((LifecycleRegistry) eventHandler2).state == LifecycleState.DESTROYED) {
            Job job = (Job) cancellationHandler.get(ContextKeys.JOB);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final CancellationHandler getContext() {
        return this.coroutineContext;
    }

    @Override
    public final void onStateChanged(ComponentOwner componentOwner, LifecycleEvent event) {
        EventHandler2 eventHandler2 = this.lifecycle;
        // Any state ordered at or before DESTROYED counts as destroyed. The observer is removed
        // before cancelling so no further events arrive.
        if (((LifecycleRegistry) eventHandler2).state.compareTo(LifecycleState.DESTROYED) <= 0) {
            eventHandler2.removeObserver(this);
            Job job = (Job) this.coroutineContext.get(ContextKeys.JOB);
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}

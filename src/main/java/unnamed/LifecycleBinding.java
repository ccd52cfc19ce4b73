package unnamed;

import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleRegistry;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

/**
 * Cancels the context's Job once the lifecycle is destroyed, then stops observing.
 */
public final class LifecycleBinding implements LifecycleObserverCallback, CoroutineScope {
    public final EventHandler2 lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleBinding(EventHandler2 eventHandler2, CoroutineContext cancellationHandler) {
        cancellationHandler.getClass();
        this.lifecycle = eventHandler2;
        this.coroutineContext = cancellationHandler;
        // If the lifecycle is already DESTROYED when built, the job is cancelled at once.
        if (((LifecycleRegistry) eventHandler2).state == State.DESTROYED) {
            Job job = (Job) cancellationHandler.get(Job.Key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return this.coroutineContext;
    }

    @Override
    public final void onStateChanged(LifecycleOwner componentOwner, Event event) {
        EventHandler2 eventHandler2 = this.lifecycle;
        // Any state ordered at or before DESTROYED counts as destroyed. The observer is removed
        // before cancelling so no further events arrive.
        if (((LifecycleRegistry) eventHandler2).state.compareTo(State.DESTROYED) <= 0) {
            eventHandler2.removeObserver(this);
            Job job = (Job) this.coroutineContext.get(Job.Key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}

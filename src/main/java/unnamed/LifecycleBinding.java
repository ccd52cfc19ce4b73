/*
 * Acts as a coroutine scope tied to an Android Lifecycle. The scope's context is the one passed
 * in, and its Job is cancelled once the lifecycle is DESTROYED. That happens either at
 * construction or when a later state-change event arrives. On destruction the observer also
 * removes itself, so no further events reach it.
 */
package unnamed;

import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class LifecycleBinding implements LifecycleEventObserver, CoroutineScope {
    public final Lifecycle lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleBinding(Lifecycle eventHandler2, CoroutineContext cancellationHandler) {
        // Throws NullPointerException at once if the context is null.
        cancellationHandler.getClass();
        this.lifecycle = eventHandler2;
        this.coroutineContext = cancellationHandler;
        // A scope built for an already destroyed lifecycle starts out cancelled, because a
        // destroyed lifecycle sends no later event that could cancel it.
        if (eventHandler2.getCurrentState() == State.DESTROYED) {
            Job job = (Job) cancellationHandler.get(Job.Key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void onStateChanged(LifecycleOwner componentOwner, Event event) {
        Lifecycle eventHandler2 = this.lifecycle;
        // DESTROYED is the lowest State, so this test holds only in that state; a context without
        // a Job has nothing to cancel.
        if (eventHandler2.getCurrentState().compareTo(State.DESTROYED) <= 0) {
            eventHandler2.removeObserver(this);
            Job job = (Job) this.coroutineContext.get(Job.Key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}

package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/** Observes the lifecycle of the owner the callbacks are scoped to. */
public final class ScopedLifecycleObserver implements DefaultLifecycleObserver {
    public final ScopedCallbacks callbacks;

    public ScopedLifecycleObserver(ScopedCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}

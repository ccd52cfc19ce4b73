package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer by kind: kind 0 (DispatchRunnable kind 18) disposes its target when the owner
 * is destroyed and stops observing; other kinds (LifecycleBinding2) show no work here and do nothing.
 */
public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final int kind;
    public final Object first;
    public final Object second;

    public LifecycleObserverAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (kind == 0 && event == Lifecycle.Event.ON_DESTROY) {
            ((DisposableTarget) first).dispose();
            source.getLifecycle().removeObserver(this);
        }
    }
}

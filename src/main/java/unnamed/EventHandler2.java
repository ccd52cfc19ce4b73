/*
 * Abstract receiver of start and stop lifecycle observer events, with a public SharedHolder sink.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public abstract class EventHandler2 {
    public SharedHolder sink;

    public abstract void onStart(LifecycleObserver event);

    public abstract void onStop(LifecycleObserver event);
}

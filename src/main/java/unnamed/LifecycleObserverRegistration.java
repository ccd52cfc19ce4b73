/*
 * Keeps a NavBackStackEntry in a shared list while its owner is started: ON_START adds it once and
 * ON_STOP removes it. When addOnStart is true, every event adds the entry if it is absent, so the
 * entry joins on the first delivered event. On ON_STOP that add is undone by the removal that
 * follows.
 */
package unnamed;

import java.util.List;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle.Event;
import androidx.navigation.NavBackStackEntry;

public final class LifecycleObserverRegistration implements LifecycleEventObserver {
    public final boolean addOnStart;
    public final List observers;
    public final NavBackStackEntry lifecycleOwner;

    @Override
    public final void onStateChanged(LifecycleOwner componentOwner, Event event) {
        boolean z6 = this.addOnStart;
        List list = this.observers;
        NavBackStackEntry backStackEntry = this.lifecycleOwner;

        if (z6 && !list.contains(backStackEntry)) {
            list.add(backStackEntry);
        }
        if (event == Event.ON_START && !list.contains(backStackEntry)) {
            list.add(backStackEntry);
        }
        if (event == Event.ON_STOP) {
            list.remove(backStackEntry);
        }
    }

    public LifecycleObserverRegistration(boolean addOnStart, List observers, NavBackStackEntry lifecycleOwner) {
        this.addOnStart = addOnStart;
        this.observers = observers;
        this.lifecycleOwner = lifecycleOwner;
    }
}

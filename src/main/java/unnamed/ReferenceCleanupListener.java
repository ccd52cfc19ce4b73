/*
 * When told the lifecycle became connected, walks a snapshot of the registry's entries while
 * holding the shared lock. Each entry that is neither cancelled nor finished is cleared, then
 * either added to the deferred set or disposed at once, as the registry's immediate flag decides.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceCleanupListener implements ObserverCallback {
    public final ObserverLock lock;
    public final ObserverRegistry observers;

    public ReferenceCleanupListener(ObserverLock lock, ObserverRegistry registry) {
        this.lock = lock;
        this.observers = registry;
    }

    @Override
    public final void onLifecycleChanged(boolean connected) {
        if(!connected) {
            return;
        }
        synchronized(this.lock) {
            ObserverRegistry registry = this.observers;
            for(TreeElement element : (ArrayList<TreeElement>) SetCopier.copyOf((Set) registry.entries)) {
                if(!element.isCancelled() && !element.isFinished()) {
                    element.clear();
                    // With immediate set, disposal is postponed: the cleared element is only added
                    // to deferred.
                    if(registry.immediate) {
                        ((HashSet) registry.deferred).add(element);
                    }
                    else {
                        element.dispose();
                    }
                }
            }
            return;
        }
    }
}

/*
 * Weak reference to a thread whose get returns null both after collection and once the thread has
 * stopped running, so it never yields a dead thread.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakThreadReference extends WeakReference {
    @Override
    public final Thread get() {
        Thread liveObject = (Thread) super.get();
        if (liveObject == null || !liveObject.isAlive()) {
            return null;
        }
        return liveObject;
    }

    public WeakThreadReference(Object referent) {
        super(referent);
    }
}

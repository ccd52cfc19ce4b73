package unnamed;

import java.lang.ref.WeakReference;

/** A toggle source whose owner is held weakly; MultiActionRunnable kind 3 tells its listener. */
public final class WeakToggleTarget {
    public interface Listener {
        void onToggle(Object source, boolean checked);
    }

    public final WeakReference<Object> ownerRef;
    public final Object source;
    public Listener listener;

    public WeakToggleTarget(Object owner, Object source) {
        this.ownerRef = new WeakReference<>(owner);
        this.source = source;
    }
}

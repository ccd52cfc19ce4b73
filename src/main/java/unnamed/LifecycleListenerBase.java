package unnamed;

import androidx.lifecycle.Lifecycle.Event;

/**
 * A switchable listener of a host's back/lifecycle steps: enter, exit, an event while active, and
 * close. Its owner dispatches to it only while it is enabled.
 */
public abstract class LifecycleListenerBase {
    public ListenerOwner owner;
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void onEnter();

    public abstract void onExit();

    public abstract void onEvent(Event event);

    public abstract void onClose(Event event);
}

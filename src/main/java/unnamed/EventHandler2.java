package unnamed;

/**
 * Subclasses must implement both the start and the stop callbacks.
 */
public abstract class EventHandler2 {
    public SharedHolder sink;

    public abstract void onStart(EventArgs event);

    public abstract void onStop(EventArgs event);
}

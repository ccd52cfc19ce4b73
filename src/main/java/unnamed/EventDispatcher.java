package unnamed;

/** Target of EventRunnable kind 0 (guarded by the Facebook crash shield). */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    /** Where an instance posts wrapped events (DispatchRunnable kind 28) and drops keyed ones (default kind). */
    public interface Bus {
        void post(Object event);

        void remove(String key);
    }

    public Bus bus;

    /** Nothing in the tree shows what kind 0 dispatches: does nothing. */
    public static void dispatch(int id) {
    }
}

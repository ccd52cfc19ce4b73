package unnamed;

/** The owner that dispatches steps to a LifecycleListenerBase. */
public interface ListenerOwner {
}

package unnamed;

/** Receives the steps an AdLifecycleListener forwards. */
public interface AdEventCallbacks {
    void onEntered();

    void onExited();

    void onEventReceived(EventEnvelope envelope);

    void onClosed();
}

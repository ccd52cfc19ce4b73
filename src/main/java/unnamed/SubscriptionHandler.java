package unnamed;

/**
 * Two no-argument notifications.
 */
public interface SubscriptionHandler {
    void p();

    void q();
}

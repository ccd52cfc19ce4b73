package unnamed;

/** Outcome of a cart payment: an order was created, it was paid, a status arrived, or an error occurred. */
public interface PaymentCallback {
    void onError(String message);

    void onStatus(Object status);

    void onPaid();

    void onOrderCreated(String orderId);
}

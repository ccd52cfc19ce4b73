package unnamed;

/**
 * Outcome of a cart payment: an order was created, it was paid, a status arrived, or an error occurred.
 * As the pay-method dialog's callback, a result is paid and no result, a failure message or a failure code is a status.
 */
public interface PaymentCallback extends PayCallback, OrderResultListener {
    void onError(String message);

    void onStatus(Object status);

    void onPaid();

    void onOrderCreated(String orderId);

    @Override
    default void onResult(Object result) {
        if (result != null) {
            onPaid();
        } else {
            onStatus(null);
        }
    }

    @Override
    default void onFailure(String message) {
        onStatus(message);
    }

    @Override
    default void onFailureCode(int code) {
        onStatus(code);
    }
}

package unnamed;

/** Told how an order request from the pay-method dialog ended. */
public interface OrderResultListener {
    void onOrderCreated(String orderId);

    void onFailure(String message);

    void onFailureCode(int code);

    void onError(String message);

    void onResult(Object result);
}

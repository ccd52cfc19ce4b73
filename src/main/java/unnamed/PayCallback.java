package unnamed;

/** Result of a payment: a non-null result means paid, null means the payment failed. */
public interface PayCallback {
    void onResult(Object result);
}

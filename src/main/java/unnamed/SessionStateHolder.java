package unnamed;

/** The session state of the payment options screen (passed on to PaymentCallbacks). */
public interface SessionStateHolder {
}

package unnamed;

/** The UI state of the payment options screen (passed on to PaymentCallbacks). */
public interface UiStateHolder {
}

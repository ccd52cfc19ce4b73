package unnamed;

/** Makes the result state for a saved payment method the user picked in the payment form. */
public interface LazyProvider {
    DoneState create(Object savedPaymentMethod);
}

package unnamed;

/** Opaque input of the payment form controller; callers only pass it on. */
public interface PaymentFormConfig {
}

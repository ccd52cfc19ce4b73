package unnamed;

/** The extra arguments of a payment interactor (passed on to PaymentCallbacks). */
public interface FlowExtras {
}

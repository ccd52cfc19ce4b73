// Stand-in for the newer Stripe saved-payment-method kind (card, bank, SEPA, Link, empty); absent from Stripe 20.47.3.
package unnamed;

public interface SavedPaymentMethod {
}

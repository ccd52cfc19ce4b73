// Stand-in for the newer Stripe "no saved method" kind (absent from Stripe 20.47.3).
package unnamed;

public final class EmptySavedPaymentMethod implements SavedPaymentMethod {
    public static final EmptySavedPaymentMethod INSTANCE = new EmptySavedPaymentMethod();
}

// Stand-in written for CaseDispatchFunction1: Args
package unnamed;

/**
 * The appearance is reached as paymentMethodMetadata.appearance; both public fields may be null.
 */
public class Args {
    public PaymentMethodMetadata paymentMethodMetadata;
    public static class PaymentMethodMetadata {
        public com.stripe.android.paymentsheet.PaymentSheet.Appearance appearance;
    }
}

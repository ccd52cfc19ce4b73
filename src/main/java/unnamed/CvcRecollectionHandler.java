// Stand-in written for CaseDispatchFunction1: CvcRecollectionHandler
package unnamed;

public class CvcRecollectionHandler {
    /**
     * The launcher field is named a; it stays null after the no-argument constructor until
     * something assigns it.
     */
    public androidx.activity.result.ActivityResultLauncher<Object> a;
    /** Recollection state (bound by ProviderFactory4 kind 14). */
    public CvcRecollectionState state;

    /**
     * Leaves state and a null, so both must be assigned before the handler is used.
     */
    public CvcRecollectionHandler() {
    }

    /**
     * Keeps the given state and launcher as they are; neither is checked for null.
     */
    public CvcRecollectionHandler(CvcRecollectionState state, androidx.activity.result.ActivityResultLauncher<Object> launcher) {
        this.state = state;
        this.a = launcher;
    }
    /** What the CVC recollection screen is launched with. */
    public static final class Args {
        public final String lastDigits;
        public final com.stripe.android.model.CardBrand cardBrand;
        public final com.stripe.android.paymentsheet.PaymentSheet.Appearance appearance;
        /**
         * Stores the last digits, brand and appearance unchanged, with no checks on any of them.
         */
        public Args(String lastDigits, com.stripe.android.model.CardBrand cardBrand, com.stripe.android.paymentsheet.PaymentSheet.Appearance appearance) { this.lastDigits = lastDigits; this.cardBrand = cardBrand; this.appearance = appearance; }
    }
}

package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

/** Per-type metadata checks the served Stripe PaymentMethodMetadata lacks. */
public final class PaymentMetadataChecks {
    private PaymentMetadataChecks() {
    }

    /** Whether the intent sets up future usage; the served metadata has no per-type override, so code is not consulted. */
    public static boolean hasIntentToSetup(PaymentMethodMetadata metadata, String code) {
        return metadata.hasIntentToSetup();
    }

    /** Whether a mandate may be shown for type; the served metadata has no terms-display setting that forbids one. */
    public static boolean mandateAllowed(PaymentMethodMetadata metadata, PaymentMethod.Type type) {
        return true;
    }

    /** The served type with this code, or null: several newer types (NgWallet, PayNow...) are absent from the served library. */
    public static PaymentMethod.Type typeForCode(String code) {
        for (PaymentMethod.Type type : PaymentMethod.Type.values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}

package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.AddPaymentMethodRequirement;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

/**
 * A requirement a payment method type must meet before it is offered. Each check is the served
 * library's AddPaymentMethodRequirement of the same name; LinkCardBrand has none there and Link is
 * unavailable in this build, so it is never met.
 */
public enum RequirementPredicate {
    Unsupported,
    UnsupportedForSetup,
    ShippingAddress,
    MerchantSupportsDelayedPaymentMethods,
    FinancialConnectionsSdk,
    ValidUsBankVerificationMethod,
    InstantDebits,
    LinkCardBrand;

    public boolean isMet(PaymentMethodMetadata metadata, String code) {
        if (this == LinkCardBrand) {
            return false;
        }
        return AddPaymentMethodRequirement.valueOf(name()).isMetBy(metadata);
    }
}

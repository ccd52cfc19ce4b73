/*
 * Decides whether a payment definition's requirements, chosen by whether the metadata has a setup
 * intent, all hold for that metadata; each predicate also receives the definition type's code.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import java.util.Collection;

public abstract class RequirementsChecker {

    public static final boolean meetsRequirements(
            final PaymentDefinition lPMMetadata,
            final PaymentMethodMetadata paymentMethodMetadata) {

        lPMMetadata.getClass();
        Iterable requirements = (Iterable) lPMMetadata.requirements(paymentMethodMetadata.hasIntentToSetup());
        Collection collection = (requirements instanceof Collection) ? (Collection) requirements : null;
        
        // An empty collection returns true early; an empty non-collection iterable reaches the
        // same result through the loop, which stops at the first unmet requirement.
        if (collection != null && collection.isEmpty()) {
            return true;
        }

        for (Object requirement : requirements) {
            if (!((RequirementPredicate) requirement).isMet(paymentMethodMetadata, lPMMetadata.getType().code)) {
                return false;
            }
        }

        return true;
    }
}

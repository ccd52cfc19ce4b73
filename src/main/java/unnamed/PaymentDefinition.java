package unnamed;

import com.stripe.android.model.PaymentMethod;

import java.util.Set;

/** A payment method type and the requirements it must meet to be offered. */
public interface PaymentDefinition {
    PaymentMethod.Type getType();

    /** The RequirementPredicate constants for this type; hasIntentToSetup tells whether the intent sets up future use. */
    Set requirements(boolean hasIntentToSetup);
}

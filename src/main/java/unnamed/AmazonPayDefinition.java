/*
 * Describes the Amazon Pay payment method for form building through one shared INSTANCE.
 * createPaymentMethodSpec ignores the metadata and returns a spec built from Amazon Pay's type
 * code and fixed integer arguments. addFormElements adds one mandate element to the builder, and
 * only when MandateEligibility accepts the metadata; otherwise the builder is left untouched.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.uicore.elements.FormFieldId;

import java.util.List;
import com.stripe.android.uicore.elements.IdentifierSpec;

public final class AmazonPayDefinition extends PaymentFormElementFactory {
    public static final AmazonPayDefinition INSTANCE = new AmazonPayDefinition();

    @Override
    public final PaymentMethodSpec createPaymentMethodSpec(PaymentMethodMetadata metadata) {
        return new PaymentMethodSpec(PaymentMethod.Type.AmazonPay.code, null, 2131887031, 2131231297, null, null, 802);
    }

    @Override
    public final void addFormElements(PaymentMethodMetadata metadata, FormState formState, ElementsBuilder builder) {
        if (MandateEligibility.INSTANCE.isEligible(metadata)) {
            IdentifierSpec temp1 = FormFieldIds.create("mandate");

            // The mandate text gets one argument, taken from the form state.
            List mutableListOf = ListFactory.of(formState.mandateArgument);
            MandateElement normalMandateElement = new MandateElement(temp1, 2131886721, mutableListOf, 0.0F, 24);
            builder.elements.add(normalMandateElement);
        }
    }
}

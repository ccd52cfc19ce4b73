/*
 * Provides the Link card-brand incentive form as a stateless singleton. It adds no form elements.
 * Its incentive element comes from a form definition that is rebuilt on each call from the Link
 * type code, the link_card_brand id, a promo title, an icon and a background drawable.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.model.PaymentMethodIncentive;

import java.util.List;
import kotlin.collections.EmptyList;

public final class LinkCardBrandIncentive implements FormElementsProvider {

    public static final LinkCardBrandIncentive INSTANCE = new LinkCardBrandIncentive();

    @Override
    public final List buildFormElements(PaymentMethodMetadata metadata, kz7 saveForFutureUseInitialValue) {
        // Returns the shared empty list whatever the metadata, so this form adds no input fields.
        return EmptyList.INSTANCE;
    }

    @Override
    public final z03 createIncentiveElement(PaymentMethodMetadata metadata, boolean isCustomerWalletEnabled, PaymentMethodIncentive incentive) {
        // A fresh definition is built for each call and then wraps the given incentive.
        ve7 formDefinition = getFormDefinition(metadata);
        return formDefinition.a(incentive);
    }

    @Override
    public final ve7 getFormDefinition(PaymentMethodMetadata metadata) {
        String code = LinkPaymentMethodDefinition.type.code;
        // The definition is created anew on every call, so callers never share one instance; the
        // final 256 is passed to ve7 as it stands.
        return new ve7(code, "link_card_brand", R.string.stripe_link_card_brands_promo_title, R.drawable.stripe_ic_paymentsheet_link_incentive, null, Integer.valueOf(R.drawable.stripe_paymentsheet_link_incentive_background), 256);
    }
}

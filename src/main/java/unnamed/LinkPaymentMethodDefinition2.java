/*
 * Fixed definition for the Link payment method type. It needs two requirement predicates, always
 * requires a mandate, supplies LinkCardBrandIncentive as its form provider and is never offered as
 * a saved method.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class LinkPaymentMethodDefinition2 implements PaymentMethodDefinition2 {
   public static final LinkPaymentMethodDefinition2 INSTANCE = new LinkPaymentMethodDefinition2();
   public static final PaymentMethod.Type TYPE = PaymentMethod.Type.Link;

   @Override
   public final Set requirements(boolean requiresLinkPaymentMethod) {
      return SetsKt.setOf(new RequirementPredicate[]{RequirementPredicate.FinancialConnectionsSdk, RequirementPredicate.LinkCardBrand});
   }

   @Override
   public final boolean requiresMandate(PaymentMethodMetadata metadata) {
      // The answer does not depend on the metadata.
      return true;
   }

   @Override
   public final FormElementsProvider uiDefinitionFactory(PaymentMethodMetadata metadata) {
      return LinkCardBrandIncentive.INSTANCE;
   }

   @Override
   public final boolean supportedAsSavedPaymentMethod() {
      return false;
   }

   @Override
   public final PaymentMethod.Type getType() {
      return TYPE;
   }
}

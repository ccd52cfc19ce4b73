/*
 * Defines one payment method for form building: no extra items, a header built from its item, and
 * an item with the DEFAULT code and fixed resource ids.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.model.PaymentMethodIncentive;

import java.util.List;

public final class PaymentMethodDefinitions implements FormElementsProvider {
   public static final PaymentMethodDefinitions INSTANCE = new PaymentMethodDefinitions();

   @Override
   public final List getAdditionalItems(PaymentMethodMetadata metadata, DefinitionContext context) {
      return EmptyItemList.INSTANCE;
   }

   @Override
   public final PaymentMethodHeader buildHeader(PaymentMethodMetadata metadata, boolean enabled, PaymentMethodIncentive incentive) {
      // The header takes the item with the caller's incentive attached, and a fixed string
      // resource as its label.
      return PaymentMethodHeader.create(this.createPaymentMethodItem(metadata).withIncentive(incentive), StringResources.getString(2131886965), null, 508);
   }

   @Override
   public final PaymentMethodItem createPaymentMethodItem(PaymentMethodMetadata metadata) {
      String code = PaymentMethodCode.DEFAULT.code;
      // Nothing from metadata is read, so each call builds an item with the same values.
      return new PaymentMethodItem(code, null, 2131887084, 2131231299, null, Integer.valueOf(2131231300), 258);
   }
}

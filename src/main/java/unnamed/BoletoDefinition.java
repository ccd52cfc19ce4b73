/*
 * Describes Boleto as a payment method definition through one shared instance: it needs no
 * mandate, is offered only when the merchant supports delayed payment methods, builds its form
 * from the Boleto form type, and cannot be saved.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;

import java.util.Set;

public final class BoletoDefinition implements PaymentMethodDefinition2 {
  public static final BoletoDefinition INSTANCE = new BoletoDefinition();

  public static final PaymentMethod.Type type = PaymentMethod.Type.Boleto;

  @Override
  public final PaymentMethod.Type getType() {
    return type;
  }

  @Override
  public final boolean requiresMandate(PaymentMethodMetadata metadata) {
    return false;
  }

  @Override
  public final Set requirements(boolean isFinancialConnectionsAvailable) {
    return SetUtils.of(RequirementPredicate.MerchantSupportsDelayedPaymentMethods);
  }

  @Override
  public final FormElementsProvider uiDefinitionFactory(PaymentMethodMetadata metadata) {
    return PaymentFormType.Boleto;
  }

  @Override
  public final boolean supportedAsSavedPaymentMethod() {
    return false;
  }
}

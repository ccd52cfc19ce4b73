/*
 * On each get, reads the payment sheet arguments from another provider and returns their injector
 * key.
 */
package unnamed;

import com.stripe.android.paymentsheet.PaymentSheetContract;
import dagger.internal.Provider;

public final class PaymentElementCallbackProvider implements
        Provider {
  public final Provider argsProvider;

  /**
   * The module argument is not kept; only the args provider is stored.
   */
  public PaymentElementCallbackProvider(ArgsModule module, Provider provider) {
    this.argsProvider = provider;
  }

  @Override
  public final Object get() {
    PaymentSheetContract.Args args = (PaymentSheetContract.Args) this.argsProvider.get();
    // Throws if the args provider yields null, before the key is read.
    args.getClass();
    String paymentElementCallbackIdentifier = args.getInjectorKey$paymentsheet_release();
    Checks.checkProvided(paymentElementCallbackIdentifier);
    return paymentElementCallbackIdentifier;
  }
}

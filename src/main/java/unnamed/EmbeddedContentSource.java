// What the embedded payment element shows for its launch mode: a form, the payment options, or the manage screen (ProvidingFactory kind 2).
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode;

public class EmbeddedContentSource {
    public EmbeddedLaunchMode launchMode;
    public DefaultFormElementFactory.Delegate formFactory;
    public PaymentOptionsSource optionsSource;
    public Manage manageSource;

    public static class Manage {
        /** A CustomerStateSource. */
        public Object customers;
        public PaymentMethodMetadata metadata;
        public ScreenFactory screenFactory;
        /** A ManageInteractorFactory. */
        public Object interactorFactory;
    }

    public interface ScreenFactory {
        Object create(Object displayableSavedPaymentMethod);
    }
}

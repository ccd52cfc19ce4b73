// Stand-in for the newer Stripe embedded payment-options state (absent from Stripe 20.47.3): the parts
// ProvidingFactory kind 2 reads to build the options list. Its actions do nothing (nothing is selected or paid).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public class PaymentOptionsSource {
    public CoroutineScope scope;
    public Confirmation confirmation;
    public Link link;
    /** A CustomerStateSource. */
    public Object customers;
    public Wallet wallet;
    /** A SelectionHandler. */
    public Object selection;
    public Metadata metadata;
    public SavedMethods savedMethods;
    public Object navigator;
    /** A DefaultFormElementFactory. */
    public Object formElements;
    public FormInteractorFactory formInteractorFactory;
    public CoroutineContext uiContext;

    /** The form element for a new payment method; none in the stand-in. */
    public Object newFormElement() {
        return null;
    }

    public void navigateToUpdateScreen(Object savedPaymentMethod) {
    }

    public void onContinueClick() {
    }

    public void navigateToManageScreen() {
    }

    /** Which list layout the options use: ordinal 0 a saved-methods row, ordinal 1 a vertical list. */
    public enum Orientation {
        Horizontal, Vertical
    }

    public interface Metadata extends WalletsStateSource.Metadata {
        Orientation paymentMethodOrientation();

        Object getPaymentMethodIncentive();
    }

    public static class Confirmation {
        public StateFlow state;
    }

    public static class Link {
        public CustomerStateSource.StateSource accountState;
    }

    public static class Wallet {
        public boolean enabled;
        public StateFlow state;
    }

    public static class SavedMethods {
        public StateFlow methods;
        public Object current;
        public Object editing;
    }

    public interface FormInteractorFactory {
        FormInteractor create(CoroutineScope scope, boolean flag, Object metadata, Object navigator, Object first,
                Object second, CoroutineContext uiContext, Object third, Object onFormChanged);
    }
}

/*
 * Declares the selection contract: two suspend operations taking an explicit Continuation, a
 * reset, the selection state as a StateFlow, and the current checkout session.
 */
package unnamed;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionResponse;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

/** Controller of the saved-payment-method selection (SavedSelectionHolder implements it). */
public interface SavedSelectionController {
    /**
     * Receives the method before and after an update, and may suspend.
     */
    Object onPaymentMethodsUpdated(PaymentMethod previous, PaymentMethod current, Continuation continuation);

    Object onSavedSelected(PaymentSelection.Saved saved, Continuation continuation);

    void reset();

    StateFlow getSelectionState();

    CheckoutSessionResponse getCheckoutSession();
}

// Saved-payment-method editing interactor of the newer Stripe sheet (absent in 20.47.3): the two members its users call (updatePaymentMethod is a suspend call made with an explicit continuation).
package unnamed;

import com.stripe.android.model.PaymentMethod;
import kotlin.coroutines.Continuation;

public interface SavedPaymentMethodUpdater {
    Object updatePaymentMethod(PaymentMethod paymentMethod, Continuation<Object> continuation);

    void toggleEditing();

    /** Opens the edit flow for one saved entry; nothing in the tree shows its work, so by default it does nothing. */
    default void updatePaymentMethod(Object savedEntry) {
    }
}

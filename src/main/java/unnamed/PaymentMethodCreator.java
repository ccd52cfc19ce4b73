// Owner of the suspending payment-method creation step that CreatePaymentMethodContinuation re-enters.
package unnamed;

import com.stripe.android.model.PaymentMethodCreateParams;
import kotlin.coroutines.Continuation;

public interface PaymentMethodCreator {
    Object create(PaymentMethodCreateParams params, Continuation continuation);
}

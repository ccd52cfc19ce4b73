/*
 * A fixed set holding the type codes of the Klarna, Affirm and Afterpay/Clearpay payment methods.
 */
package unnamed;

import com.stripe.android.model.PaymentMethod;

import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class DelayedPaymentMethods {
    public static final Set delayedTypes = SetsKt.setOf(new String[]{PaymentMethod.Type.Klarna.code, PaymentMethod.Type.Affirm.code, PaymentMethod.Type.AfterpayClearpay.code});
}

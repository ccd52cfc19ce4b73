/*
 * Constant set of two payment-type strings, card and bank_account.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class PaymentTypes {
    public static final Set supportedTypes = SetsKt.setOf(new String[]{"card", "bank_account"});
}

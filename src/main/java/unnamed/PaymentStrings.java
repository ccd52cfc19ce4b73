/*
 * Holds one resolvable label string, built once at class load through StringResources.resolvable.
 */
package unnamed;

import com.stripe.android.core.strings.IdentifierResolvableString;

public final class PaymentStrings {
    public static final PaymentStrings INSTANCE = new PaymentStrings();
    public static final IdentifierResolvableString resolvableLabel;

    static {
        resolvableLabel = StringResources.resolvable(2131886804);
    }
}

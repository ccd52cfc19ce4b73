/*
 * Single shared AddPaymentMethodOption, created once in the static initializer with the name
 * "DebitOrCreditCard" and a string that ResourceUtils resolves from 2131886955 with an empty
 * argument array. Every instance of the class compares equal to every other and hashes to the same
 * constant, and toString reports "Card" rather than the stored name.
 */
package unnamed;

import com.stripe.android.core.strings.IdentifierResolvableString;
import com.stripe.android.link.ui.wallet.AddPaymentMethodOption;

public final class DebitOrCreditCardLabel extends AddPaymentMethodOption {
    public static final DebitOrCreditCardLabel INSTANCE;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DebitOrCreditCardLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1529239097;
    }

    @Override
    public final String toString() {
        return "Card";
    }

    public DebitOrCreditCardLabel(String name, IdentifierResolvableString label) {
        super(name, label);
    }

    static {
        INSTANCE = new DebitOrCreditCardLabel("DebitOrCreditCard", (IdentifierResolvableString) ResourceUtils.resolvableString(new Object[0], 2131886955));
    }
}

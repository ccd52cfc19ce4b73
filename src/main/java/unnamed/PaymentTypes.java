package unnamed;

import java.util.Set;

public abstract class PaymentTypes {
    /**
     * Holds exactly "card" and "bank_account".
     */
    public static final Set supportedTypes = SetUtils2.of(new String[]{"card", "bank_account"});
}

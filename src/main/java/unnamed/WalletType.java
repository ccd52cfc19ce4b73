// Wallet buttons a payment element can show.
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum WalletType {
    GooglePay,
    Link;

    public static final List<WalletType> defaultTypes = Arrays.asList(GooglePay, Link);
}

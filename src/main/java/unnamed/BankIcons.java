// Bank icon of a Link bank account; the served Stripe model carries no bank icon code, so no icon is drawn.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.stripe.android.model.ConsumerPaymentDetails;

public final class BankIcons {
    private BankIcons() {
    }

    public static String bankIconCode(ConsumerPaymentDetails.BankAccount account) {
        return null;
    }

    public static void bankIcon(String bankIconCode, Modifier modifier, Composer composer, int changed) {
    }
}

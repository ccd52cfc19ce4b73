// Drawable of a saved payment method: its card brand's icon, or none for other types.
package unnamed;

import com.stripe.android.model.LinkBrand;
import com.stripe.android.model.PaymentMethod;

public final class PaymentMethodIcons {
    private PaymentMethodIcons() {
    }

    public static int iconRes(PaymentMethod paymentMethod, LinkBrand brand, Object options, int defaults) {
        PaymentMethod.Card card = paymentMethod.card;
        return card != null ? card.brand.getIcon() : 0;
    }
}

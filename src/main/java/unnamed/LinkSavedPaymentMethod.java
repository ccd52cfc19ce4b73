// Stand-in for the newer Stripe saved Link method (absent from Stripe 20.47.3).
package unnamed;

import com.stripe.android.model.LinkPaymentDetails;

public final class LinkSavedPaymentMethod implements SavedPaymentMethod {
    public final LinkPaymentDetails details;

    public LinkSavedPaymentMethod(LinkPaymentDetails details) {
        this.details = details;
    }
}

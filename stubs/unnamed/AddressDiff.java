// Stands for the address edit-distance helper of newer Stripe SDKs, absent from Stripe 20.47.3: it reports no distance (0).
package unnamed;

import com.stripe.android.paymentsheet.addresselement.AddressDetails;

public final class AddressDiff {
    private AddressDiff() {
    }

    public static int editDistance(AddressDetails details, AddressDetails previous) {
        return 0;
    }
}

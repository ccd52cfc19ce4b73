// Stands for the address-element analytics reporter of newer Stripe SDKs, absent from the served Stripe 20.47.3.
package unnamed;

import com.stripe.android.paymentsheet.addresselement.AddressDetails;

public interface AddressEventListener {
    void reportStarted(AddressDetails details, AddressDetails previous);

    void reportCompleted(AddressDetails details, AddressDetails previous);

    void reportDismissed(AddressDetails details, AddressDetails previous);

    void reportCountry(String country);

    void reportFailed(AddressDetails details, AddressDetails previous, Throwable error);
}

// Stand-in for the newer Stripe address-element launcher arguments holder (absent from 20.47.3).
package unnamed;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;

public class SetupAddressLauncherDelegate {
    public final AddressElementActivityContract.Args args;

    public SetupAddressLauncherDelegate(AddressElementActivityContract.Args args) {
        this.args = args;
    }
}

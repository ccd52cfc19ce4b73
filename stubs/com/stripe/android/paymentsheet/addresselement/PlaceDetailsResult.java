// Stand-in for Stripe's PlaceDetailsResult (absent from Stripe 20.47.3): the address found by a place-details lookup.
package com.stripe.android.paymentsheet.addresselement;

import android.os.Parcel;
import com.stripe.android.core.model.StripeModel;

public final class PlaceDetailsResult implements StripeModel {
    public final StripeProxyAddress address;

    public PlaceDetailsResult(StripeProxyAddress address) {
        this.address = address;
    }

    public StripeProxyAddress getAddress() {
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        address.writeToParcel(dest, flags);
    }
}

// Stand-in for Stripe's StripeProxyAddress (absent from Stripe 20.47.3): an address returned by the address-autocomplete proxy.
package com.stripe.android.paymentsheet.addresselement;

import android.os.Parcel;
import android.os.Parcelable;
import com.stripe.android.model.Address;

/**
 * An autocomplete address of six strings, converted to a Stripe Address and parcelled field by
 * field in the exact order the CREATOR reads them back.
 */
public final class StripeProxyAddress implements Parcelable {
    public final String city;
    public final String country;
    public final String line1;
    public final String line2;
    public final String postalCode;
    public final String state;

    public StripeProxyAddress(String city, String country, String line1, String line2, String postalCode, String state) {
        this.city = city;
        this.country = country;
        this.line1 = line1;
        this.line2 = line2;
        this.postalCode = postalCode;
        this.state = state;
    }

    public Address toAddress() {
        return new Address(city, country, line1, line2, postalCode, state);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(line1);
        dest.writeString(line2);
        dest.writeString(postalCode);
        dest.writeString(state);
    }

    public static final Parcelable.Creator<StripeProxyAddress> CREATOR = new Parcelable.Creator<StripeProxyAddress>() {
        @Override
        public StripeProxyAddress createFromParcel(Parcel in) {
            return new StripeProxyAddress(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public StripeProxyAddress[] newArray(int size) {
            return new StripeProxyAddress[size];
        }
    };
}

// Stand-in for Stripe's DisplayablePaymentDetails (absent from the served Stripe 20.47.3): saved payment details shown for a Link account.
package com.stripe.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No CREATOR is declared, so Android cannot read these details back from a parcel, unlike the
 * SDK's Parcelize model.
 */
public final class DisplayablePaymentDetails implements com.stripe.android.core.model.StripeModel {
    public final String defaultCardBrand;
    public final String defaultPaymentType;
    public final String last4;
    public final Long numberOfSavedPaymentDetails;

    public DisplayablePaymentDetails(String defaultCardBrand, String defaultPaymentType, String last4, Long numberOfSavedPaymentDetails) {
        this.defaultCardBrand = defaultCardBrand;
        this.defaultPaymentType = defaultPaymentType;
        this.last4 = last4;
        this.numberOfSavedPaymentDetails = numberOfSavedPaymentDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(defaultCardBrand);
        dest.writeString(defaultPaymentType);
        dest.writeString(last4);
        if (numberOfSavedPaymentDetails == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(numberOfSavedPaymentDetails);
        }
    }
}

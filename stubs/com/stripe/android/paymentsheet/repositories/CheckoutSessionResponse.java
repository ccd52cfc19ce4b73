// Stand-in for com.stripe.android.paymentsheet.repositories.CheckoutSessionResponse (absent from Stripe 20.47.3): a checkout session with no data (checkout sessions are unavailable in this build).
package com.stripe.android.paymentsheet.repositories;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheckoutSessionResponse implements Parcelable {
    public static final Parcelable.Creator<CheckoutSessionResponse> CREATOR = new Parcelable.Creator<CheckoutSessionResponse>() {
        public CheckoutSessionResponse createFromParcel(Parcel in) {
            return new CheckoutSessionResponse();
        }

        public CheckoutSessionResponse[] newArray(int size) {
            return new CheckoutSessionResponse[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
    }
}

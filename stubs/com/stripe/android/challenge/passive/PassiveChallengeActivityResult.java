// Stand-in for the newer Stripe passive challenge result (absent from Stripe 20.47.3): a Parcelable result with no fields; never produced in this build.
package com.stripe.android.challenge.passive;

import android.os.Parcel;
import android.os.Parcelable;

public class PassiveChallengeActivityResult implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

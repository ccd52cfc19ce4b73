// Stand-in for com.google.android.gms.wallet.IsReadyToPayRequest (play-services-wallet is not served): an empty request that writes nothing to a parcel.
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

public final class IsReadyToPayRequest implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

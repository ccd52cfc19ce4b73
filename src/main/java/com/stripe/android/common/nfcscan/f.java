/*
 * Parcel creator for the Complete result, reading a string and then two ints; the writer must use
 * the same order.
 */
package com.stripe.android.common.nfcscan;

import android.os.Parcel;
import android.os.Parcelable;

public final class f implements Parcelable.Creator {

    @Override 
    public final Object createFromParcel(Parcel in) {
        return new NfcScanningContract.Result.Complete(in.readString(), in.readInt(), in.readInt());
    }

    @Override 
    public final Object[] newArray(int size) {
        return new NfcScanningContract.Result.Complete[size];
    }
}

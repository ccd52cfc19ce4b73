/*
 * Parcel creator for the Canceled result: it consumes one int to keep the parcel position aligned
 * and returns the shared singleton.
 */
package com.stripe.android.common.nfcscan;

import android.os.Parcel;
import android.os.Parcelable;

public final class e implements Parcelable.Creator {

    @Override 
    public final Object createFromParcel(Parcel in) {
        in.readInt();
        return NfcScanningContract.Result.Canceled.INSTANCE;
    }

    @Override 
    public final Object[] newArray(int size) {
        return new NfcScanningContract.Result.Canceled[size];
    }
}

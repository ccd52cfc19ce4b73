/*
 * Parcel creator that rebuilds NfcScanningContract.Args by reading a PaymentMethodMetadata through
 * its own CREATOR, so the parcel must hold that metadata first.
 */
package com.stripe.android.common.nfcscan;

import android.os.Parcel;
import android.os.Parcelable;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

public final class d implements Parcelable.Creator {

    @Override 
    public final Object createFromParcel(Parcel in) {
        return new NfcScanningContract.Args(PaymentMethodMetadata.CREATOR.createFromParcel(in));
    }

    @Override 
    public final Object[] newArray(int size) {
        return new NfcScanningContract.Args[size];
    }
}

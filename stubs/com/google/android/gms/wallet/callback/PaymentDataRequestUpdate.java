// Stand-in for play-services-wallet's PaymentDataRequestUpdate (library not served): an update to a payment data request.
package com.google.android.gms.wallet.callback;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PaymentDataRequestUpdate extends AbstractSafeParcelable {

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}

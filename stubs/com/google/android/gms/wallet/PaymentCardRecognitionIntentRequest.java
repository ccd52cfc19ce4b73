// Stand-in for play-services-wallet's PaymentCardRecognitionIntentRequest (library not served): a card-recognition request.
package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PaymentCardRecognitionIntentRequest extends AbstractSafeParcelable {
    /** Request field 1. */
    public int c;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.c);
    }
}

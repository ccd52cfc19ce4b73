// Stand-in for com.google.android.gms.wallet.PaymentCardRecognitionResult (play-services-wallet is not served): no card is ever recognised.
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PaymentCardRecognitionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PaymentCardRecognitionResult> CREATOR = new Parcelable.Creator<PaymentCardRecognitionResult>() {
        @Override
        public PaymentCardRecognitionResult createFromParcel(Parcel in) {
            return new PaymentCardRecognitionResult();
        }

        @Override
        public PaymentCardRecognitionResult[] newArray(int size) {
            return new PaymentCardRecognitionResult[size];
        }
    };

    /**
     * Always null, like the expiry date below, where Play services gives the recognised card
     * number and date.
     */
    public String getPan() {
        return null;
    }

    public CreditCardExpirationDate getCreditCardExpirationDate() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

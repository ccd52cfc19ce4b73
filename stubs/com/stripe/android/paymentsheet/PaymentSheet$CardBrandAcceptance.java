// Stand-in for com.stripe.android.paymentsheet.PaymentSheet.CardBrandAcceptance (absent from Stripe 20.47.3; Java can't add a member type to the served PaymentSheet, so this top-level class carries its binary name): which card brands the sheet accepts; only All is available.
package com.stripe.android.paymentsheet;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class PaymentSheet$CardBrandAcceptance implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /** Every brand is accepted. */
    public static final class All extends PaymentSheet$CardBrandAcceptance {
        public static final All INSTANCE = new All();
        public static final Parcelable.Creator<All> CREATOR = new Parcelable.Creator<All>() {
            public All createFromParcel(Parcel in) {
                return INSTANCE;
            }

            public All[] newArray(int size) {
                return new All[size];
            }
        };
    }
}

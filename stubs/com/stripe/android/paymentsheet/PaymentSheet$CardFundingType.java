// Stand-in for com.stripe.android.paymentsheet.PaymentSheet.CardFundingType (absent from Stripe 20.47.3; top-level class carrying the nested binary name, as PaymentSheet$CardBrandAcceptance): card funding kinds.
package com.stripe.android.paymentsheet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Card funding kinds, parcelled by constant name and rebuilt with valueOf on read.
 */
public enum PaymentSheet$CardFundingType implements Parcelable {
    Debit, Credit, Prepaid, Unknown;

    public static final Parcelable.Creator<PaymentSheet$CardFundingType> CREATOR = new Parcelable.Creator<PaymentSheet$CardFundingType>() {
        public PaymentSheet$CardFundingType createFromParcel(Parcel in) {
            return valueOf(in.readString());
        }

        public PaymentSheet$CardFundingType[] newArray(int size) {
            return new PaymentSheet$CardFundingType[size];
        }
    };

    public static kotlin.enums.EnumEntries<PaymentSheet$CardFundingType> getEntries() {
        return kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}

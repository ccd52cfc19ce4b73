// Stand-in for com.stripe.android.paymentsheet.PaymentSheet.LinkConfiguration (absent from Stripe 20.47.3; top-level class carrying the nested binary name, as PaymentSheet$CardBrandAcceptance): the merchant's Link settings; the display setting is kept as given.
package com.stripe.android.paymentsheet;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentSheet$LinkConfiguration implements Parcelable {
    public static final Parcelable.Creator<PaymentSheet$LinkConfiguration> CREATOR = new Parcelable.Creator<PaymentSheet$LinkConfiguration>() {
        public PaymentSheet$LinkConfiguration createFromParcel(Parcel in) {
            return new PaymentSheet$LinkConfiguration(in.readString());
        }

        public PaymentSheet$LinkConfiguration[] newArray(int size) {
            return new PaymentSheet$LinkConfiguration[size];
        }
    };

    private final Object display;

    public PaymentSheet$LinkConfiguration(Object display) {
        this.display = display;
    }

    /** Kotlin default-argument form: a set bit 0 of mask means the default display. */
    public PaymentSheet$LinkConfiguration(Object display, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : display);
    }

    public Object getDisplay() {
        return display;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(display == null ? null : display.toString());
    }
}

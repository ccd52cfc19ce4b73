// Stand-in for com.stripe.android.common.model.CommonConfiguration (absent from Stripe 20.47.3): the shared payment-element settings; it keeps the given values only as an opaque list (no payment is configured from it in this build).
package com.stripe.android.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CommonConfiguration implements Parcelable {
    public static final Parcelable.Creator<CommonConfiguration> CREATOR = new Parcelable.Creator<CommonConfiguration>() {
        public CommonConfiguration createFromParcel(Parcel in) {
            return new CommonConfiguration();
        }

        public CommonConfiguration[] newArray(int size) {
            return new CommonConfiguration[size];
        }
    };

    /** The constructor arguments as given (callers pass the newer library's field list). */
    public final List<Object> values;

    public CommonConfiguration(Object... values) {
        this.values = values == null ? Collections.emptyList() : Arrays.asList(values);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
    }
}

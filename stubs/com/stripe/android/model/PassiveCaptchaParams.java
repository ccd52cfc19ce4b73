// Stand-in for Stripe's PassiveCaptchaParams (absent from Stripe 20.47.3): the hCaptcha site key and request data of a passive challenge.
package com.stripe.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels the site key and then the request data; CREATOR reads both strings back in that order.
 */
public final class PassiveCaptchaParams implements Parcelable {
    public final String siteKey;
    public final String rqData;

    public PassiveCaptchaParams(String siteKey, String rqData) {
        this.siteKey = siteKey;
        this.rqData = rqData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(siteKey);
        dest.writeString(rqData);
    }

    public static final Parcelable.Creator<PassiveCaptchaParams> CREATOR = new Parcelable.Creator<PassiveCaptchaParams>() {
        @Override
        public PassiveCaptchaParams createFromParcel(Parcel in) {
            return new PassiveCaptchaParams(in.readString(), in.readString());
        }

        @Override
        public PassiveCaptchaParams[] newArray(int size) {
            return new PassiveCaptchaParams[size];
        }
    };
}

// Stand-in for Stripe's StripeIntent.NextActionData.DisplayPixDetails (absent from Stripe 20.47.3; its sealed parent can't be extended from Java, so it is a plain StripeModel): the Pix next-action fields.
package com.stripe.android.model;

import android.os.Parcel;
import com.stripe.android.core.model.StripeModel;

/**
 * No CREATOR is declared, so Android cannot read these fields back from a parcel, unlike the SDK's
 * Parcelize model.
 */
public final class DisplayPixDetails implements StripeModel {
    private final String data;
    private final String imageUrlPng;
    private final String imageUrlSvg;
    private final Long expiresAt;
    private final String hostedInstructionsUrl;

    public DisplayPixDetails(String data, String imageUrlPng, String imageUrlSvg, Long expiresAt, String hostedInstructionsUrl) {
        this.data = data;
        this.imageUrlPng = imageUrlPng;
        this.imageUrlSvg = imageUrlSvg;
        this.expiresAt = expiresAt;
        this.hostedInstructionsUrl = hostedInstructionsUrl;
    }

    public String getData() { return data; }
    public String getImageUrlPng() { return imageUrlPng; }
    public String getImageUrlSvg() { return imageUrlSvg; }
    public Long getExpiresAt() { return expiresAt; }
    public String getHostedInstructionsUrl() { return hostedInstructionsUrl; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data);
        dest.writeString(imageUrlPng);
        dest.writeString(imageUrlSvg);
        dest.writeValue(expiresAt);
        dest.writeString(hostedInstructionsUrl);
    }
}

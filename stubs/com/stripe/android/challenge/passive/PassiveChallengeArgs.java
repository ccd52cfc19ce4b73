// Stand-in for Stripe's PassiveChallengeArgs (absent from Stripe 20.47.3): captcha params, API configuration state and product usage of a passive challenge.
package com.stripe.android.challenge.passive;

import android.os.Parcel;
import android.os.Parcelable;
import com.stripe.android.model.PassiveCaptchaParams;
import java.util.List;

/**
 * Unlike the library class, this stub declares no CREATOR. An instance can be written to a Parcel,
 * but Android cannot rebuild it from one.
 */
public final class PassiveChallengeArgs implements Parcelable {
    private final PassiveCaptchaParams passiveCaptchaParams;
    private final Parcelable apiConfiguration;
    private final List<String> productUsage;

    public PassiveChallengeArgs(PassiveCaptchaParams passiveCaptchaParams, Parcelable apiConfiguration, List<String> productUsage) {
        this.passiveCaptchaParams = passiveCaptchaParams;
        this.apiConfiguration = apiConfiguration;
        this.productUsage = productUsage;
    }

    public PassiveCaptchaParams getPassiveCaptchaParams() {
        return passiveCaptchaParams;
    }

    public Parcelable getApiConfiguration() {
        return apiConfiguration;
    }

    public List<String> getProductUsage() {
        return productUsage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        passiveCaptchaParams.writeToParcel(dest, flags);
        dest.writeParcelable(apiConfiguration, flags);
        dest.writeStringList(productUsage);
    }
}

// Stand-in for Stripe's ConsumerSessionSignup (absent from Stripe 20.47.3): a Link consumer session created by sign-up and its publishable key.
package com.stripe.android.model;

import android.os.Parcel;
import com.stripe.android.core.model.StripeModel;

/**
 * No CREATOR is declared, so Android cannot read it back from a parcel, unlike the SDK's Parcelize
 * model.
 */
public final class ConsumerSessionSignup implements StripeModel {
    public final ConsumerSession consumerSession;
    public final String publishableKey;

    public ConsumerSessionSignup(ConsumerSession consumerSession, String publishableKey) {
        this.consumerSession = consumerSession;
        this.publishableKey = publishableKey;
    }

    public ConsumerSession getConsumerSession() {
        return consumerSession;
    }

    public String getPublishableKey() {
        return publishableKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        consumerSession.writeToParcel(dest, flags);
        dest.writeString(publishableKey);
    }
}

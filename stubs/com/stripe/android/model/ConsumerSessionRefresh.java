// Stands for com.stripe.android.model.ConsumerSessionRefresh (absent from the served Stripe 20.47.3).
package com.stripe.android.model;

import com.stripe.android.core.model.StripeModel;

import android.os.Parcel;

public final class ConsumerSessionRefresh implements StripeModel {
    public final ConsumerSession consumerSession;
    public final LinkAuthIntent linkAuthIntent;

    public ConsumerSessionRefresh(ConsumerSession consumerSession, LinkAuthIntent linkAuthIntent) {
        this.consumerSession = consumerSession;
        this.linkAuthIntent = linkAuthIntent;
    }

    public ConsumerSession getConsumerSession() {
        return consumerSession;
    }

    public LinkAuthIntent getLinkAuthIntent() {
        return linkAuthIntent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and no CREATOR exists, so a parcel round trip cannot restore the session or
     * auth intent, unlike the SDK's Parcelize model.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

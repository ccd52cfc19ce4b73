// Stands for Stripe's BridgeSuccessParams (challenge confirmation result), absent from the served Stripe version.
package com.stripe.android.challenge.confirmation;

import android.os.Parcel;
import com.stripe.android.core.model.StripeModel;

public final class BridgeSuccessParams implements StripeModel {
    public final String clientSecret;

    public BridgeSuccessParams(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientSecret);
    }
}

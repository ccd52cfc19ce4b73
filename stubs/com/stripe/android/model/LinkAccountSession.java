// Stand-in for Stripe's LinkAccountSession (absent from Stripe 20.47.3): a Link account session id and its client secret.
package com.stripe.android.model;

import android.os.Parcel;
import com.stripe.android.core.model.StripeModel;

public final class LinkAccountSession implements StripeModel {
    public final String id;
    public final String clientSecret;

    public LinkAccountSession(String id, String clientSecret) {
        this.id = id;
        this.clientSecret = clientSecret;
    }

    public String getId() {
        return id;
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
        dest.writeString(id);
        dest.writeString(clientSecret);
    }
}

// Stand-in for com.stripe.android.paymentelement.confirmation.link.LinkConfirmationOption (absent from Stripe 20.47.3): the Link way to confirm, with its express mode (the app's LinkWebFallbackMode values).
package com.stripe.android.paymentelement.confirmation.link;

import android.os.Parcel;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

public final class LinkConfirmationOption implements ConfirmationHandler.Option {
    private final unnamed.LinkWebFallbackMode linkExpressMode;

    public LinkConfirmationOption(unnamed.LinkWebFallbackMode linkExpressMode) {
        this.linkExpressMode = linkExpressMode;
    }

    public unnamed.LinkWebFallbackMode getLinkExpressMode() {
        return linkExpressMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

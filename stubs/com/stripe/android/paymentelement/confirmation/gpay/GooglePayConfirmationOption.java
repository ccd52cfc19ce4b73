// Stand-in for com.stripe.android.paymentelement.confirmation.gpay.GooglePayConfirmationOption (absent from Stripe 20.47.3): the Google Pay way to confirm; carries nothing (Google Pay is unavailable).
package com.stripe.android.paymentelement.confirmation.gpay;

import android.os.Parcel;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

public final class GooglePayConfirmationOption implements ConfirmationHandler.Option {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

// Stands in for Stripe's card funding filter (not in the served Stripe version): decides which card funding types are accepted.
package com.stripe.android;

import android.os.Parcelable;

public interface CardFundingFilter extends Parcelable {
    boolean isAccepted(Object fundingType);
}

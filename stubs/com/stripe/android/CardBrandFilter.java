// Stands in for Stripe's card brand filter (not in the served Stripe version): decides which card brands are accepted.
package com.stripe.android;

import android.os.Parcelable;
import com.stripe.android.model.CardBrand;

public interface CardBrandFilter extends Parcelable {
    boolean isAccepted(CardBrand cardBrand);
}

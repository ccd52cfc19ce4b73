// Stand-in for Stripe's com.stripe.android.core.strings.ConcatenatedResolvableString (absent from the served 20.47.3): the two strings resolved and joined.
package com.stripe.android.core.strings;

import android.content.Context;

public final class ConcatenatedResolvableString implements ResolvableString {
    private final ResolvableString first;
    private final ResolvableString second;

    public ConcatenatedResolvableString(ResolvableString first, ResolvableString second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String resolve(Context context) {
        return first.resolve(context) + second.resolve(context);
    }
}

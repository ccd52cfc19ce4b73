// Stand-in for the obfuscated newer Stripe Link configuration loader e0 (absent from Stripe 20.47.3): d(configuration, continuation) loads nothing; Link is unavailable in this build.
package com.stripe.android.link;

public class e0 {
    public Object d(Object configuration, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public Object e(Object first, Object second, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** Loads the Link state for a configuration (continuation-passing): Link is unavailable, so it fails. */
    public Object b(Object configuration, Object state, Object continuation) {
        return kotlin.ResultKt.createFailure(new IllegalStateException("Link is unavailable in this build"));
    }
}

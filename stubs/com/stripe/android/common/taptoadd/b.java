// Stand-in for the obfuscated newer Stripe tap-to-add controller (com.stripe.android.common.taptoadd.b, absent in 20.47.3): only the members the tree calls.
package com.stripe.android.common.taptoadd;

public class b {
    /** Saved-state flags; set(value, key). */
    public final com.stripe.android.paymentsheet.q1.SavedFlags h = new com.stripe.android.paymentsheet.q1.SavedFlags();
    /** The event reporter. */
    public Object g;
}

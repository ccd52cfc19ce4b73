// Stand-in for com.stripe.android.common.taptoadd.TapToAddResult (absent from Stripe 20.47.3): result of the tap-to-add screen; only Canceled is produced here.
package com.stripe.android.common.taptoadd;

public abstract class TapToAddResult implements java.io.Serializable {
    public static final class Canceled extends TapToAddResult {
    }
}

// Stand-in for com.stripe.android.common.nfcscan.ui.CheckmarkState (absent from Stripe 20.47.3): the NFC scan screen's checkmark animation state; only the initial state exists.
package com.stripe.android.common.nfcscan.ui;

public abstract class CheckmarkState {
    public static final class Init extends CheckmarkState {
        public static final Init INSTANCE = new Init();
    }
}

// Stand-in for com.stripe.android.common.nfcscan.ui.ErrorBannerState (absent from Stripe 20.47.3): the NFC scan screen's error banner state; only the initial (hidden) state exists.
package com.stripe.android.common.nfcscan.ui;

public abstract class ErrorBannerState {
    public static final class Init extends ErrorBannerState {
        public static final Init INSTANCE = new Init();
    }
}

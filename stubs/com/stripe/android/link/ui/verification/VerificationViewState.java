// Stand-in for Stripe's com.stripe.android.link.ui.verification.VerificationViewState (absent from the served 20.47.3): only the members the tree reads.
package com.stripe.android.link.ui.verification;

public class VerificationViewState {
    private final boolean isProcessingWebAuth;

    public VerificationViewState(boolean isProcessingWebAuth) {
        this.isProcessingWebAuth = isProcessingWebAuth;
    }

    public boolean isProcessingWebAuth() {
        return isProcessingWebAuth;
    }
}

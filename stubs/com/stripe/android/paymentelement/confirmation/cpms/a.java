// Stand-in for the obfuscated newer Stripe custom-payment-method confirmation definition (absent from Stripe 20.47.3): holds its identifier, provider and configuration; no custom payment method is confirmed.
package com.stripe.android.paymentelement.confirmation.cpms;

public final class a {
    public final String identifier;
    public final unnamed.DeferredProvider provider;
    public final unnamed.SessionConfig config;

    public a(String identifier, unnamed.DeferredProvider provider, unnamed.SessionConfig config) {
        this.identifier = identifier;
        this.provider = provider;
        this.config = config;
    }
}

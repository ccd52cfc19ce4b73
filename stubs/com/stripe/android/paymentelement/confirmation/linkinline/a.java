// Stand-in for the obfuscated Stripe Link-inline confirmation definition (absent in 20.47.3): holds its parts; DependencyProvider kind 8 builds it.
package com.stripe.android.paymentelement.confirmation.linkinline;

public final class a {
    public final Object linkLauncher;
    public final Object linkStore;
    public final Object coordinator;

    public a(Object linkLauncher, Object linkStore, Object coordinator) {
        this.linkLauncher = linkLauncher;
        this.linkStore = linkStore;
        this.coordinator = coordinator;
    }
}

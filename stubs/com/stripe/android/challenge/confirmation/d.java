// Stand-in for the obfuscated newer Stripe intent-confirmation-challenge definition (absent from Stripe 20.47.3): holds its parts; no challenge is run.
package com.stripe.android.challenge.confirmation;

public final class d {
    public final unnamed.InstanceHolder holder;
    public final java.util.Set values;
    public final kotlin.coroutines.CoroutineContext context;

    public d(unnamed.InstanceHolder holder, java.util.Set values, kotlin.coroutines.CoroutineContext context) {
        this.holder = holder;
        this.values = values;
        this.context = context;
    }
}

// Stand-in for the obfuscated newer Stripe checkout-session intent interceptor (absent from Stripe 20.47.3): only the
// members the tree calls; nothing is confirmed.
package com.stripe.android.paymentelement.confirmation.intent;

public class a {
    public a(Object integrationMetadata, Object customerMetadata, Object clientAttributionMetadata, Object context,
            Object repository, Object checkoutRepository, Object checkoutConfirmation, Object requestOptions) {
    }

    /** Suspending step that ConfirmIntentContinuation re-enters; nothing to confirm in the stand-in (Unit). */
    public Object c(Object argument, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

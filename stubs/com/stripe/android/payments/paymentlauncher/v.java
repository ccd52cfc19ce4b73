// Stand-in for the obfuscated newer Stripe payment-launcher holder v (absent from Stripe 20.47.3): the launcher the intent confirmation wraps; it has no members the tree calls.
package com.stripe.android.payments.paymentlauncher;

public final class v {
}

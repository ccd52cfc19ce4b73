// Stand-in for the newer Stripe PaymentLauncherViewModel (obfuscated com.stripe.android.payments.paymentlauncher.p, absent from the served 20.47.3): only the members the tree reads; it holds no result processors, so no payment flow result is processed (nothing is paid).
package com.stripe.android.payments.paymentlauncher;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public class p extends ViewModel {
    /** The context results are posted on. */
    public CoroutineContext p = Dispatchers.getMain();
    /** True when the confirmed intent is a payment intent, false for a setup intent. */
    public boolean g;
    /** Result processor of payment intents (none). */
    public Provider<Object> l;
    /** Result processor of setup intents (none). */
    public Provider<Object> m;
}

// Stand-in for the obfuscated newer Stripe intent confirmation definition (absent from Stripe 20.47.3): holds the launcher factory and the launcher function; nothing is confirmed.
package com.stripe.android.paymentelement.confirmation.intent;

public final class d {
    public final Object launcherFactory;
    public final kotlin.jvm.functions.Function1 launcher;

    public d(Object launcherFactory, kotlin.jvm.functions.Function1 launcher) {
        this.launcherFactory = launcherFactory;
        this.launcher = launcher;
    }
}

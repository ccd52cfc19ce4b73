// Stand-in for the newer Stripe PaymentLauncherViewModel's failure block (obfuscated com.stripe.android.payments.paymentlauncher.o, absent from the served 20.47.3): posts a failed payment result; the stand-in launcher has no result to post to, so it completes at once (nothing is paid).
package com.stripe.android.payments.paymentlauncher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class o implements Function2<Object, Object, Object> {
    public final p launcher;
    public final Throwable error;

    public o(p launcher, Throwable error, Continuation<?> completion) {
        this.launcher = launcher;
        this.error = error;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

// Stand-in for the newer Stripe challenge-result coroutine of the intent confirmation view model (obfuscated com.stripe.android.challenge.confirmation.f, absent from the served 20.47.3): the challenge is unavailable, so it does nothing.
package com.stripe.android.challenge.confirmation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class f implements Function2<Object, Object, Object> {
    public f(Object viewModel, Object result, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

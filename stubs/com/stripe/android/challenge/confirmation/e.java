// Stand-in for the newer Stripe intent confirmation challenge start coroutine (obfuscated com.stripe.android.challenge.confirmation.e, absent from the served 20.47.3): the challenge is unavailable, so it does nothing.
package com.stripe.android.challenge.confirmation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class e implements Function2<Object, Object, Object> {
    public e(Object viewModel, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

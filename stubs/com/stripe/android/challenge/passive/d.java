// Stand-in for Stripe's passive challenge view model (obfuscated com.stripe.android.challenge.passive.d, absent from Stripe 20.47.3): the challenge is unavailable, so starting it yields nothing.
package com.stripe.android.challenge.passive;

import androidx.lifecycle.ViewModel;
import com.stripe.android.model.PassiveCaptchaParams;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class d extends ViewModel {
    public final PassiveCaptchaParams passiveCaptchaParams;
    public final Object tokenProvider;

    public d(PassiveCaptchaParams passiveCaptchaParams, Object tokenProvider) {
        this.passiveCaptchaParams = passiveCaptchaParams;
        this.tokenProvider = tokenProvider;
    }

    public Object i(Object caller, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}

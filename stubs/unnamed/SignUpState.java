// Stand-in for the newer Stripe Link sign-up screen state (SignUpScreenState; absent from 20.47.3,
// whose SignUpState is only the step enum): the step, whether a sign-up is being submitted, whether
// sign-up is allowed, and the error to show.
package unnamed;

import com.stripe.android.core.strings.ResolvableString;

public final class SignUpState {
    public final InputStep step;
    public final boolean processing;
    public final boolean enabled;
    public final ResolvableString error;

    public SignUpState(InputStep step, boolean processing, boolean enabled, ResolvableString error) {
        this.step = step;
        this.processing = processing;
        this.enabled = enabled;
        this.error = error;
    }
}

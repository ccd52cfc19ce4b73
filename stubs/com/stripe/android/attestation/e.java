// Stand-in for the newer Stripe attestation view model (obfuscated com.stripe.android.attestation.e, absent from the
// served 20.47.3): only the members the tree calls. Attestation is unavailable, so nothing is attested.
package com.stripe.android.attestation;

import androidx.lifecycle.ViewModel;

public class e extends ViewModel {
    /** Shared defaults read before the view model is built (none in the stand-in). */
    public static final Object l = null;

    public e(Object appService, Object callContext, Object bindingRegistry, Object dependencyPair) {
    }

    /** Suspending attestation step that AttestationContinuation re-enters; nothing to do in the stand-in (Unit). */
    public static Object i(e viewModel, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

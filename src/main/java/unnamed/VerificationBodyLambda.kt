package unnamed

import androidx.compose.runtime.Composer

/**
 * Body of the Link verification screen (kind 0). The code entry needs the Link service, which the
 * served Stripe lacks, so the body shows nothing; the callbacks are kept for it.
 */
class VerificationBodyLambda(
    val state: Any?,
    val focusRequester: Any?,
    val onBack: () -> Unit,
    val onFocusRequested: () -> Unit,
    val didShowCodeSentNotification: () -> Unit,
    val onChangeEmail: () -> Unit,
    val onResendCode: () -> Unit,
    val onConsentShown: () -> Unit,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
    }
}

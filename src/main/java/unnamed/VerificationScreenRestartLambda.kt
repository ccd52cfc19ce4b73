/*
 * Recreates the VerificationContent call for a verification view state when Compose restarts that
 * group, passing the captured state, focus requester and callbacks in the same order. The
 * suppressions allow references to declarations that are not normally visible here.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.stripe.android.link.ui.verification.VerificationViewState

/** Recompose restart of VerificationContent(modifier, state, ...). */
class VerificationScreenRestartLambda(
    val modifier: Modifier,
    val state: VerificationViewState,
    val focusRequester: FocusRequester,
    val onBack: () -> Unit,
    val onFocusRequested: () -> Unit,
    val didShowCodeSentNotification: () -> Unit,
    val onChangeEmail: () -> Unit,
    val onResendCode: () -> Unit,
    val onConsentShown: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The composer and the flags must come last, after every captured argument. The flags are the
     * stored changed value with the lowest bit set to force recomposition, and the incoming int is
     * unused.
     */
    override fun invoke(composer: Composer, ignored: Int) = VerificationContent(
        modifier, state, focusRequester, onBack, onFocusRequested, didShowCodeSentNotification,
        onChangeEmail, onResendCode, onConsentShown, composer, updateChangedFlags(changed or 1),
    )
}

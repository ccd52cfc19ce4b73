/*
 * Recreates the VerificationContent call from the captured arguments whenever Compose restarts
 * that group. The suppressions let this file reference declarations that are not normally visible
 * to it, such as updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.stripe.android.link.model.LinkAccount

/** Recompose restart of VerificationContent(modifier, account, ...) (kinds 0 and 1 both restart it). */
class VerificationContentRestartLambda(
    val modifier: Modifier,
    val account: LinkAccount,
    val onBack: () -> Unit,
    val onChangeEmail: () -> Unit,
    val launchWebFlow: Function1<Any?, Unit>,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The int argument is ignored, and kind does not change the call. Only the stored changed
     * flags, with the force bit set, reach VerificationContent.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        VerificationContent(modifier, account, onBack, onChangeEmail, launchWebFlow, composer, updateChangedFlags(changed or 1))
}

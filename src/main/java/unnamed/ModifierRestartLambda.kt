/*
 * Restarts a modifier-only composable on recomposition by calling NfcSpinner again with the stored
 * modifier and changed flags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Recompose restart of a modifier-only composable (kind 9: NfcSpinner). */
class ModifierRestartLambda(val modifier: Modifier, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Bit 0 marks the restarted call as forced; the incoming int is not used.
     */
    override fun invoke(composer: Composer, ignored: Int) = NfcSpinner(modifier, composer, updateChangedFlags(changed or 1))
}

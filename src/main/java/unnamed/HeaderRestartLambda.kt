/*
 * Restart callback for VerificationHeader: when Compose reruns it, it calls VerificationHeader
 * with the captured changed flags and their lowest bit set.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Recompose restart of VerificationHeader (kind 3). */
class HeaderRestartLambda(val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = VerificationHeader(composer, updateChangedFlags(changed or 1))
}

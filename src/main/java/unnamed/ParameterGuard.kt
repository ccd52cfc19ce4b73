/*
 * Null-tolerant wrapper over ProtectedModeManager: a null bundle is never protected, and process
 * skips it.
 */
package unnamed

import android.os.Bundle
import com.facebook.appevents.integrity.ProtectedModeManager

/** Protected-mode parameter handling. */
object ParameterGuard {
    /**
     * Lets Java callers reach the object through a field.
     */
    @JvmField
    val shared = ParameterGuard

    fun isProtected(parameters: Bundle?): Boolean = parameters != null && ProtectedModeManager.protectedModeIsApplied(parameters)

    @JvmStatic
    fun process(parameters: Bundle?) {
        if (parameters != null) ProtectedModeManager.processParametersForProtectedMode(parameters)
    }
}

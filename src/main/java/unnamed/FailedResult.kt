package unnamed

import kotlin.Result

/**
 * Result representing failed operation
 */
data class FailedResult(val error: ErrorInfo) : ResultState {
    /**
     * Prints only the wrapped error, in the form Failed(error=...).
     */
    override fun toString(): String = "Failed(error=$error)"
}

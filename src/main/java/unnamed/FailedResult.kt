/*
 * Wraps an ErrorInfo as a ResultState that prints as Failed(error=...).
 */
package unnamed

import kotlin.Result
import unnamed.ResultState
import unnamed.ErrorInfo





/**
 * Result representing failed operation
 */
data class FailedResult(val error: ErrorInfo) : ResultState {
    override fun toString(): String = "Failed(error=$error)"
}

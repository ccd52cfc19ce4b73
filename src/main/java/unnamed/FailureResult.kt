/*
 * Wraps a thrown exception as a serializable value, equal to another exactly when their exceptions
 * are equal.
 */
package unnamed

import java.io.Serializable

class FailureResult(val exception: Throwable) : Serializable {
    override fun equals(other: Any?): Boolean {
        return other is FailureResult && this.exception == other.exception
    }

    override fun hashCode(): Int = exception.hashCode()

    override fun toString(): String = "Failure($exception)"
}

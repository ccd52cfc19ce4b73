/*
 * Wraps an ErrorInfo as one kind of NfcResponse. Equality, hashing and the "Error(...)" text all
 * come from that single wrapped value.
 */
package unnamed

import unnamed.ErrorInfo





class ErrorResult(val error: ErrorInfo) : NfcResponse {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult) return false

        return error == other.error
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "Error(error=$error)"
    }
}

// Stand-in for the newer Stripe confirmation result "Failed" (absent in 20.47.3): cause, message, type.
package unnamed

class ConfirmationFailed(@JvmField val cause: Throwable, @JvmField val message: Any?, @JvmField val type: Any?) : ConfirmationResult()

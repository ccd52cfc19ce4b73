// Stand-in for the newer Stripe confirmation result "Canceled" (absent in 20.47.3): the cancel action.
package unnamed

class ConfirmationCanceled(@JvmField val action: Any?) : ConfirmationResult()

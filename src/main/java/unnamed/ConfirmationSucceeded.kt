// Stand-in for the newer Stripe confirmation result "Succeeded" (absent in 20.47.3): intent, confirmation type, completed flag.
package unnamed

class ConfirmationSucceeded(@JvmField val intent: Any?, @JvmField val confirmationType: Any?, @JvmField val completed: Any?) : ConfirmationResult()

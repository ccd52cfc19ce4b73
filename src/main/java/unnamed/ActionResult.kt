// Result of a confirmation action: launched, succeeded (intent, confirmationType, completed), failed (cause, message,
// type) or canceled (action). INSTANCE is the plain result DispatchFunction2 kind 11 returns.
package unnamed

open class ActionResult {
    companion object {
        @JvmField val INSTANCE = ActionResult()
    }
}

class ActionLaunched(@JvmField val action: Any?) : ActionResult()

class ActionSucceeded(@JvmField val intent: Any?, @JvmField val confirmationType: Any?, @JvmField val completed: Any?) : ActionResult()

class ActionFailed(@JvmField val cause: Throwable, @JvmField val message: Any?, @JvmField val type: Any?) : ActionResult()

class ActionCanceled(@JvmField val action: Any?) : ActionResult()

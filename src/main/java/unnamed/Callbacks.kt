/*
 * A static entry point that runs a Callback's action with Unit.
 */
package unnamed

object Callbacks {
    @JvmStatic fun fire(callback: Callback) = callback.invoke()
}

// Selection target of the embedded sheet: the one saved method (SingleMethodTarget) or the whole saved list (MethodListTarget).
package unnamed

class SingleMethodTarget(@JvmField val method: Any?) : SelectionTarget

class MethodListTarget(@JvmField val methods: List<*>?) : SelectionTarget

/** Source of the current saved payment methods. */
fun interface SavedMethodsSource {
    fun current(): List<*>?
}

package unnamed

import kotlin.Unit

/** A callback: [action] gets a value (e.g. a predicate result); [invoke] runs it without one. */
open class Callback(@JvmField val action: Function1<Any?, Any?>) {
    fun invoke() {
        action.invoke(Unit)
    }
}

package unnamed

import unnamed.SuspendPredicate





/** Predicates on a visibility flag: kind 5 matches true, kinds 3 and 4 match false. */
class SuspendPredicate(val arity: Int, val completion: Any?, val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = when (kind) {
        5 -> value as Boolean
        else -> !(value as Boolean)
    }
}

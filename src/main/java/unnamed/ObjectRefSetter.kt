/*
 * A one-argument function that casts its input to MatchedElement, stores it in the shared
 * ObjectRef and always returns true.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ObjectRefSetter(
        val ref: Ref.ObjectRef<Any?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val vm = p1 as MatchedElement

        ref.element = vm

        return true
    }
}

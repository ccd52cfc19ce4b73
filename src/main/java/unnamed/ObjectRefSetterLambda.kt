/*
 * Looks up the flag at highLimit, stores the result in the shared ref even when it is null, and
 * returns it.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// CLASS: ObjectRefSetterLambda
class ObjectRefSetterLambda(
    val ref: Ref.ObjectRef<Any?>,
    val highLimit: Int,
) : Lambda<Boolean?>(1), Function1<FlagLookup, Boolean?> {
    override fun invoke(lookup: FlagLookup): Boolean? {
        return lookup.flagAt(highLimit).also {
            ref.element = it
        }
    }
}

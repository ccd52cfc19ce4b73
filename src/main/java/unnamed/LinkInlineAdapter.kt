/*
 * Adapts a bound function reference to five arguments, casting the first four and calling p on the
 * receiver.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

class LinkInlineAdapter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : AdaptedFunctionReference(arity, boundReceiver, owner, name, signature, flags), FiveArgFunction {

    /**
     * The fifth argument is ignored, and a null fourth argument fails the Boolean cast.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        val first = o as String?
        val second = o1 as String?
        val third = o2 as String?
        val flag = o3 as Boolean
        return (receiver as com.stripe.android.link.ui.inline.a).p(first, second, third, flag)
    }
}

/*
 * Wraps a95's register method as a three-argument function reference with one shared INSTANCE.
 * invoke reads the clause's timeout: zero or below stores Unit in select.j at once. Otherwise an
 * nb3 callback goes, with the timeout and context, to hv.w(context).p, and the result is kept in
 * select.h.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.Unit
import kotlin.jvm.functions.Function3 as x33

class RegisterRef(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), x33 {

    override fun invoke(any1: Any?, any2: Any?, any3: Any?): Any? {
        val clause = any1 as a95
        val select = any2 as fo6
        val timeout = clause.a
        val unit = Unit
        if (timeout <= 0L) {
            select.j = unit
            return unit
        }
        val callback = nb3(4, select, clause)
        val context = select.c
        select.h = hv.w(context).p(timeout, callback, context)
        return unit
    }

    companion object {
        @JvmField
        val INSTANCE = RegisterRef(
            3,
            a95::class.java,
            "register",
            "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}

/*
 * Adapts segment creation to the TwoArgFunction interface. invoke unboxes the id as a Long, casts
 * the previous segment and builds a fresh SemaphoreSegment with 0 as its third argument. INSTANCE
 * is the shared reference, declared with arity 2 and a JVM signature taking a long and a
 * SemaphoreSegment.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that creates a new [SemaphoreSegment] for the given id and previous segment.
 */
class CreateSegmentFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), TwoArgFunction {
    override fun invoke(
        id: Any?,
        prev: Any?,
    ): Any? {
        val longValue = (id as Number).toLong()
        val previous = prev as SemaphoreSegment
        val marker = SemaphoreFunctions.marker
        return SemaphoreSegment(longValue, previous, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = CreateSegmentFunction(
            2,
            SemaphoreFunctions::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1,
        )
    }
}

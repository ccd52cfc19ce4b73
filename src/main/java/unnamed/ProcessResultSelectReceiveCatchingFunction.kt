/*
 * A function-reference object, used as a three-argument function, that turns the raw value a
 * buffered channel produced for a select receive into a ChannelResult. The first argument must be
 * the channel, the second is ignored, and the third is the raw value. The shared INSTANCE supplies
 * the arity, owner class, name and signature that the reference base class reports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.channels.BufferedChannel as ChannelCore
import kotlinx.coroutines.channels.ChannelResult as ChannelResultBox
import kotlinx.coroutines.channels.ChannelResult.Closed as ClosedResult

class ProcessResultSelectReceiveCatchingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), ThreeArgFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val channel = p1 as ChannelCore<*>
        var rawState = p3
        // A closed channel becomes a ClosedResult carrying the close cause. Any other value
        // is boxed unchanged.
        if (rawState === ChannelSymbols.CHANNEL_CLOSED) {
            // The close cause is read by method name through PrivateAccess, and it may be null, in
            // which case the closed result carries null.
            val cause = PrivateAccess.call(channel, "getCloseCause") as Throwable?
            rawState = ClosedResult(cause)
        }
        return ChannelResultBox<Any?>(rawState)
    }

    companion object {
        /**
         * Has arity 3 to match invoke and flags 0; this one instance is meant to be shared instead
         * of building new references.
         */
        @JvmField
        val INSTANCE = ProcessResultSelectReceiveCatchingFunction(
            3,
            ChannelCore::class.java,
            "processResultSelectReceiveCatching",
            "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;",
            0,
        )
    }
}

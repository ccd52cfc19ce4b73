package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class ProcessResultSelectReceiveCatchingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), ThreeArgFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val channel = p1 as ChannelCore
        val updater = ChannelCore.stateUpdater
        var rawState = p3
        // A closed channel becomes a ClosedResult carrying the receive exception. Any other value
        // is boxed unchanged.
        if (rawState === ChannelSymbols.CHANNEL_CLOSED) {
            val cause = channel.receiveException()
            rawState = ClosedResult(cause)
        }
        return ChannelResultBox(rawState)
    }

    companion object {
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

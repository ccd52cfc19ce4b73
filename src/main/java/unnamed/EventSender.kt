package unnamed

/** Sends analytics events through [executor]. */
class EventSender(
    @JvmField val executor: DefaultRequestExecutor = DefaultRequestExecutor(),
    @JvmField val requestFactory: RequestFactory = RequestFactory(),
) {
    companion object {
        /** The shared sender started once by ActionRouter.sendIfEnabled. */
        @JvmField
        val INSTANCE = EventSender()

        @JvmField
        var started = false
    }
}

package unnamed

/** Sends analytics events through [executor]. */
class EventSender(
    @JvmField val executor: DefaultRequestExecutor = DefaultRequestExecutor(),
    @JvmField val requestFactory: RequestFactory = RequestFactory(),
)

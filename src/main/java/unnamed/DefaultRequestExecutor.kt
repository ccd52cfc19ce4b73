package unnamed

/** Sends analytics requests; analytics are not sent from this build, so a request is dropped. */
class DefaultRequestExecutor {
    fun execute(request: Any?) {}
}

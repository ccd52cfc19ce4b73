package unnamed

/** Link consent prompt: accept, decline or dismiss; reset clears it first. */
open class ConsentScreenModel(
    @JvmField val onAccept: () -> Unit,
    @JvmField val onDecline: () -> Unit,
    @JvmField val eventReporter: Reporter,
) {
    open fun reset() {
    }

    open fun dismiss() {
    }

    /** Link analytics; the app sends none. */
    open class Reporter {
        open fun report(type: LinkEventType, params: Any?) {
        }
    }
}

/*
 * Events go through fireEvent, which builds one request from the event and its params via
 * requestFactory and hands it to executor; reportFormShown reports SimpleEvent(0) that way.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

/** Reports payment-sheet analytics events through [executor]. */
class DefaultEventReporter(
    @JvmField val mode: Any? = null,
    @JvmField val executor: DefaultRequestExecutor = DefaultRequestExecutor(),
    @JvmField val requestFactory: RequestFactory = RequestFactory(),
) {
    @JvmField val current = AtomicReference<Any?>(null)
    @JvmField val metadata = AtomicReference<Any?>(null)

    fun reportFormShown(code: String?) = fireEvent(this, SimpleEvent(0), null, null, 6)

    companion object {
        @JvmStatic fun fireEvent(reporter: DefaultEventReporter, event: ReporterEvent, extra: Any?, extra2: Any?, flags: Int) {
            // The third argument of create is null, so the event object alone supplies the request
            // and its parameters.
            reporter.executor.execute(reporter.requestFactory.create(event, event.params(), null))
        }
    }
}

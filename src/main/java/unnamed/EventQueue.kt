@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue

/**
 * Two uses of one name: an instance is the log upload queue (entries wait in [pending]); the
 * companion is the Facebook app event queue (tasks and flush).
 */
class EventQueue {
    @JvmField
    val pending = LinkedBlockingQueue<LogEntry>()

    companion object {
        /** Runs queue tasks at once; AppEventQueue moves the work to its own executor. */
        @JvmField
        val executor: Executor = Executor { it.run() }

        /** Flushes the app event queue; reason is the FlushReason ordinal + 1. */
        @JvmStatic
        fun flush(reason: Int) {
            AppEventQueue.flush(FlushReason.values()[reason - 1])
        }
    }
}

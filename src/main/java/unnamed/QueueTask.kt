@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue

/** App event queue task by kind; kind 11 adds an event under its token/app pair. */
class QueueTask(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            11 -> AppEventQueue.add(first as AccessTokenAppIdPair, second as AppEvent)
        }
    }
}

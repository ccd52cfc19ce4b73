@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper

/**
 * Post-install event task by kind: 1 sends the event to the on-device processing service; 0 is
 * the privacy-sandbox trigger registration, which the served SDK lacks, so it does nothing.
 */
class PostInstallTask(@JvmField val applicationId: String, @JvmField val event: AppEvent, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            RemoteServiceWrapper.sendCustomEvents(applicationId, listOf(event))
        }
    }
}

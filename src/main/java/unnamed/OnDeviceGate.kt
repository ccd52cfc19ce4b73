@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager

/** On-device event processing: enabled check, and the implicit events it accepts. */
object OnDeviceGate {
    @JvmField
    val instance: Any = OnDeviceProcessingManager

    @JvmField
    val allowedEvents: Set<String> = setOf("fb_mobile_purchase", "StartTrial", "Subscribe")

    @JvmStatic
    fun isEnabled(): Boolean = OnDeviceProcessingManager.isOnDeviceProcessingEnabled()
}

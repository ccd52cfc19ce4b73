/*
 * Passes an app event's parameters and name, in that order, to Facebook's MACA rule matcher.
 */
package unnamed

import android.os.Bundle
import com.facebook.appevents.integrity.MACARuleMatchingManager

object EventIntegrity {
    @JvmStatic
    fun process(eventName: String, parameters: Bundle?) = MACARuleMatchingManager.processParameters(parameters, eventName)
}

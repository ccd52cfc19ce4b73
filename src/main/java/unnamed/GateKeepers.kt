/*
 * Forwards a gatekeeper lookup by name and application id to the Facebook SDK, passing
 * defaultValue through.
 */
package unnamed

import com.facebook.internal.FetchedAppGateKeepersManager

object GateKeepers {
    @JvmStatic
    fun getGateKeeper(name: String, applicationId: String, defaultValue: Boolean): Boolean =
        FetchedAppGateKeepersManager.getGateKeeperForKey(name, applicationId, defaultValue)
}

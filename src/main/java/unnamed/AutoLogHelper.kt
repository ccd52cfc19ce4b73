/*
 * Reports whether the Facebook SDK automatically logs app events.
 */
package unnamed

import com.facebook.FacebookSdk

object AutoLogHelper {
    @JvmStatic
    fun isAutoLogEnabled(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()
}

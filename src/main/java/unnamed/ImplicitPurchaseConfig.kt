/*
 * Static Java access to the Facebook SDK's implicit purchase logging flag.
 */
package unnamed

import com.facebook.appevents.internal.AutomaticAnalyticsLogger

object ImplicitPurchaseConfig {
    @JvmStatic
    fun isEnabled(): Boolean = AutomaticAnalyticsLogger.isImplicitPurchaseLoggingEnabled()
}

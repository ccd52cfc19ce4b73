// The 3DS2 SDK's app-info store (stripe3ds2 DefaultAppInfoRepository's store, whose members are not public in 20.47.3): shared preferences "app_info" holding sdk_app_id and app_version.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.stripe.android.stripe3ds2.init.AppInfo
import kotlin.coroutines.CoroutineContext

class AppInfoStore(context: Context, @JvmField val appVersion: Int, @JvmField val workContext: CoroutineContext) {
    private val appContext = context.applicationContext

    fun prefs(): SharedPreferences = appContext.getSharedPreferences("app_info", Context.MODE_PRIVATE)

    /** The stored app info, or null when none is stored or it belongs to another app version. */
    fun readAppInfo(): AppInfo? {
        val prefs = prefs()
        val id = prefs.getString("sdk_app_id", null) ?: return null
        val version = prefs.getInt("app_version", 0)
        return if (version == appVersion) AppInfo(id, version) else null
    }
}

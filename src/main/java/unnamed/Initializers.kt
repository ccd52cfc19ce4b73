package unnamed

import android.content.SharedPreferences
import com.facebook.FacebookSdk

/** Lazy initializers: preferences = the Facebook SDK app-link preferences (campaign ids). */
object Initializers {
    @JvmField
    val preferences: () -> SharedPreferences = {
        FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.APPLINK_INFO", 0)
    }
}

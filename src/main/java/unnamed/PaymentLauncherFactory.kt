package unnamed

import android.content.Context

/** Creates the Google Places client for the address autocomplete; the Places SDK is not served, so there is none. */
object PaymentLauncherFactory {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun create(context: Context, apiKey: String, requirement: Any?): Any? = null
}
